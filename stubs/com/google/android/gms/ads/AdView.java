// Stand-in for the ad SDK's banner view (an ad service, not rebuilt): a plain view that takes the
// banner request through a() and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public e2.f_2 request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(e2.f_2 request) {
        this.request = request;
    }
}
