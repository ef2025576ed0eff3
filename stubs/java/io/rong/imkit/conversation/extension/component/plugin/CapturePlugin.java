// Stand-in for RongCloud IMKit's camera-capture plugin (imported by the app as plugin.CapturePlugin):
// takes a photo with the system camera and sends it as an ImageMessage.
package io.rong.imkit.conversation.extension.component.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;

import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imlib.model.Conversation;

public class CapturePlugin implements IPluginModule {
    private static final int REQUEST_CAPTURE = 24;
    private Context context;
    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_ext_plugin_camera);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.rc_plugin_capture);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        context = currentFragment.requireContext().getApplicationContext();
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        extension.startActivityForPluginResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE || resultCode != Activity.RESULT_OK || data == null) return;
        Object photo = data.getExtras() == null ? null : data.getExtras().get("data");
        if (photo instanceof Bitmap) {
            File file = new File(context.getCacheDir(), "rc_capture_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                Log.w("CapturePlugin", "cannot save photo: " + e);
                return;
            }
            ImagePlugin.sendImage(context, conversationType, targetId, Uri.fromFile(file));
        } else if (data.getData() != null) {
            ImagePlugin.sendImage(context, conversationType, targetId, data.getData());
        }
    }
}
