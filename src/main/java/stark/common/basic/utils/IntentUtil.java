package stark.common.basic.utils;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class IntentUtil {
    /** Opens the system picker for one audio file; the pick comes back to the fragment as data. */
    public static void pickAudio(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        // The result reaches the fragment's onActivityResult under this requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }
}
