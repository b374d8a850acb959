// Stand-in for the image loader add-on: hands on to universal-image-loader.
package de.donmanfred;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import anywheresoftware.b4a.BA;

public class UniversalImageLoader {
	private DisplayImageOptions options;

	public void Initialize(BA ba, String eventName, DisplayImageOptions options) {
		this.options = options;
		if (!ImageLoader.getInstance().isInited())
			ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(BA.applicationContext).defaultDisplayImageOptions(options).build());
	}

	public void loadimg(String url, ImageView view) {
		ImageLoader.getInstance().displayImage(url, view, options);
	}

	public void clearDiscCache() {
		ImageLoader.getInstance().clearDiskCache();
	}

	public void clearMemoryCache() {
		ImageLoader.getInstance().clearMemoryCache();
	}
}
