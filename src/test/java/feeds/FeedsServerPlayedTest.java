package feeds;

import static org.junit.Assert.assertEquals;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The feeds server's played list (type=played with uuid): the quizzes a user posted answers for, each with the
 * score of that user's answers so far, and the seconds spent on them.
 */
public class FeedsServerPlayedTest {

    private final FeedsServer server = new FeedsServer(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));

    @Test
    public void thePlayedListScoresEachUsersOwnAnswersAndSumsTheirTimes() {
        // The app posts one question at a time, each with the seconds spent on it (ques_balance_time).
        server.score("quiz/result", Map.of("quiz_id", "7", "uid", "asha",
                "question_info", List.of(Map.of("ques_id", "1", "option_id", "12", "ques_balance_time", "12")), "user_result_info", Map.of("quiz_time", "0")));
        server.score("quiz/result", Map.of("quiz_id", "7", "uid", "ravi",
                "question_info", List.of(Map.of("ques_id", "1", "option_id", "11"))));
        assertEquals("12", played("asha").get("time_taken"));
        server.score("quiz/result", Map.of("quiz_id", "7", "uid", "asha",
                "question_info", List.of(Map.of("ques_id", "2", "option_id", "21", "ques_balance_time", "33")), "user_result_info", Map.of("quiz_time", "0")));

        assertEquals("2", played("asha").get("last_score"));
        assertEquals("45", played("asha").get("time_taken"));
        assertEquals("0", played("ravi").get("last_score"));
        assertEquals("", played("ravi").get("time_taken"));
    }

    private Map<?, ?> played(String uid) {
        List<Object> list = FeedsServer.firstList(server.content("quiz/list", Map.of("type", "played", "uuid", uid)));
        assertEquals(1, list.size());
        return (Map<?, ?>) list.get(0);
    }
}
