// Stand-in for OkHttp's callback: a queued call hands it the response or the failure.
package okhttp3;

import java.io.IOException;

public interface Callback {

    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response);
}
