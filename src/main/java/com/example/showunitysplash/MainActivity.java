/*
 * Shows a full-window splash over a Unity activity: an ImageView holding one asset image is added
 * to the window's decor view, and after 2000 ms a second asset image replaces it. The view and the
 * activity are kept in static fields so the static removeSplash can detach the view on the UI
 * thread and clear both. removeSplash needs onCreate to have run first, since it calls through the
 * activity field.
 */
package com.example.showunitysplash;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.unity3d.player.UnityPlayerNativeActivity;

import java.io.InputStream;

public class MainActivity extends UnityPlayerNativeActivity
{
	private static Activity mContext=null;
	private static ImageView image=null;
	private static String tag ="UnityAndroid";
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Stored before setSplash so the static removeSplash can reach this window.
		mContext=this;
		setSplash();
	}
	
	private void setSplash() {
		try {
			InputStream is = getAssets().open("bin/Data/egamelogo.png");
			BitmapFactory.Options options = new BitmapFactory.Options();
			Bitmap chinesegamelogo = BitmapFactory.decodeStream(is, null,options);
			is.close();
			image = new ImageView(this);
			// FIT_XY stretches the bitmap to fill the view, ignoring its aspect ratio.
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			
			// decodeStream yields null for undecodable data, in which case no view is added.
			if (chinesegamelogo!=null && image!=null) {
				image.setImageBitmap(chinesegamelogo);
			    ((ViewGroup) getWindow().getDecorView()).addView(image);
			}
			// After two seconds, replace the logo with the second splash image
			// The Handler is created in onCreate, so this Runnable runs on the UI thread.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					try {
						InputStream datousplash = getAssets().open("bin/Data/splash.png");
							BitmapFactory.Options options = new BitmapFactory.Options();
							Bitmap datousplashBitmap = BitmapFactory.decodeStream(datousplash, null,options);
							datousplash.close();
							// If removeSplash ran within the 2000 ms, image is already null and
							// the swap is skipped.
							if (datousplashBitmap!=null && image!=null) {
								image.setImageBitmap(datousplashBitmap);
							}
					} catch (Exception e) {
						Log.w(tag, "set datou splash error, msg as follow: ");
						e.printStackTrace();
					}
				}
			}, 2000L);
			
						
		} catch (Exception e) {
			Log.w(tag, "set egamelogo splash error, msg as follow: ");
			e.printStackTrace();
		}
	}
	
	public static void removeSplash() {
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.e(tag, "ready remove splash");
				if (image!=null) {
					((ViewGroup) mContext.getWindow().getDecorView()).removeView(image);
					Log.e(tag, "remove splash success");
				}
				// Clearing both fields drops the static references to the view and activity.
				image = null;
				mContext = null;
			}
		});
	}

}
