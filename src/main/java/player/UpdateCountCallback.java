package player;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback of the background request: a successful response sets flag[0]; a failure is logged.
 */
public final class UpdateCountCallback implements Callback {

    public final boolean[] flag;

    public UpdateCountCallback(boolean[] flag) {
        this.flag = flag;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            flag[0] = true;
        }
        response.close();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.w("UpdateCountCallback", "request failed", e);
    }
}
