/*
 * Routes messages posted to the welcome screen by their what code. Code 0 opens MainActivity and
 * hides the progress bar. Codes 1, 2 and 3 open ListActivity for favourites, recently added and
 * most played songs. Any other code does nothing.
 */
package cc.midevik.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cc.midevik.helper.AppConstants;
import cc.midevik.helper.FragmentType;

final class WelcomeHandler extends Handler {
    final WelcomeActivity activity;

    WelcomeHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 0) {
            Intent intent = new Intent(activity, MainActivity.class);
            // SINGLE_TOP reuses MainActivity if it is already on top instead of stacking another
            // copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
            activity.progressBar.setVisibility(View.GONE);
            super.handleMessage(msg);
        } else if (msg.what == 1) {
            Intent intent = new Intent(activity, ListActivity.class);
            // The static flags are cleared before each ListActivity launch, because the album and
            // folder screens set isAlbum or isFolder, and these lists are neither.
            ListActivity.isLoading = false;
            ListActivity.isAlbum = false;
            ListActivity.isFolder = false;
            // The FragmentType name is sent under the list-type key for ListActivity to read.
            intent.putExtra(AppConstants.listTypeKey,
                    FragmentType.FAVOURIATE.toString());
            activity.startActivity(intent);
        } else if (msg.what == 2) {
            Intent intent = new Intent(activity, ListActivity.class);
            ListActivity.isLoading = false;
            ListActivity.isAlbum = false;
            ListActivity.isFolder = false;
            intent.putExtra(AppConstants.listTypeKey,
                    FragmentType.RECENT_ADDED.toString());
            activity.startActivity(intent);
        } else if (msg.what == 3) {
            Intent intent = new Intent(activity, ListActivity.class);
            ListActivity.isLoading = false;
            ListActivity.isAlbum = false;
            ListActivity.isFolder = false;
            intent.putExtra(AppConstants.listTypeKey,
                    FragmentType.MOST_PLAYED.toString());
            activity.startActivity(intent);
        }
    }
}
