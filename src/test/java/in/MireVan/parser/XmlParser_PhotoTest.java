/*
 * Writes a two-item gallery XML to a temp file and parses it from its file URI with
 * XmlParser_Photo. It then checks that both items come back, the second with image id 2 and the
 * first with its comment.
 */
package in.MireVan.parser;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XmlParser_PhotoTest {

    /** Comments inside the first photo go to it, and the photos after it are still read. */
    @Test
    public void commentsInTheFirstItemDoNotStopTheParse() throws Exception {
        Path feed = Files.createTempFile("gallery", ".xml");
        Files.writeString(feed, "<root><item><imageid>1</imageid><comments><comment>"
                + "<commenttext>Lovely</commenttext><name>Asha</name></comment></comments></item>"
                + "<item><imageid>2</imageid></item></root>");
        List<message> photos = new XmlParser_Photo(feed.toUri().toString()).parse(true);

        assertEquals(2, photos.size());
        assertEquals("2", photos.get(1).getImageId());
        // The expected comment text is read through the comment's getid accessor.
        assertEquals("Lovely", photos.get(0).getComments().get(0).getid());
    }
}
