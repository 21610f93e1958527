// Stand-in for zxing-library (com.yzq.zxinglibrary) CaptureActivity: scanning a QR code needs a
// camera, which this build has none of; the activity finishes at once with RESULT_CANCELED and
// no "codedContent" result.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
