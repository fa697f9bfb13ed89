// Stand-in for cocos2d-x's Java activity: shows the view that onCreateView() gives.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public abstract class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("cocos2d-x", "onCreate: setContentView(onCreateView())");
        // Real cocos2d-x first wraps this view in a FrameLayout.
        setContentView(onCreateView());
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();
}
