// Stand-in for Twitter Kit's TwitterApiClient: there is no Twitter server, so its calls fail.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;
import java.io.IOException;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Response;

public class TwitterApiClient {
  public AccountService getAccountService() {
    // Every account call fails at once in this stub and sends nothing, while Twitter Kit's client
    // calls the Twitter API.
    return (includeEntities, skipStatus, includeEmail) -> new FailedCall<User>();
  }

  /** A call that fails at once: no Twitter server is reachable. */
  static final class FailedCall<T> implements Call<T> {
    private boolean executed;
    private boolean canceled;

    @Override public Response<T> execute() throws IOException {
      executed = true;
      throw new IOException("no Twitter server is reachable");
    }

    @Override public void enqueue(retrofit2.Callback<T> callback) {
      executed = true;
      callback.onFailure(this, new IOException("no Twitter server is reachable"));
    }

    @Override public boolean isExecuted() { return executed; }

    @Override public void cancel() { canceled = true; }

    @Override public boolean isCanceled() { return canceled; }

    @Override public Call<T> clone() { return new FailedCall<>(); }

    @Override public Request request() { return new Request.Builder().url("https://api.twitter.com/").build(); }

    @Override public Timeout timeout() { return Timeout.NONE; }
  }
}
