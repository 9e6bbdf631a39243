/*
 * Picks a measurement backend from the SDK level and the ad services extension version, then wraps
 * it in MeasurementManagerImpl so callers get the three future-returning operations declared here.
 * When no backend fits, create returns null.
 */
package app.measurement

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent
import app.measurement.api.MeasurementFactoryReflective
import app.measurement.api.MeasurementFactoryV5
import app.measurement.version.AdServicesVersion31
import app.measurement.version.AdServicesVersion33
import com.google.common.util.concurrent.ListenableFuture
import work.impl.OrderComparator

abstract class MeasurementManager {
	abstract fun getApiVersion(): ListenableFuture<Int>
	abstract fun registerSource(
		attributionSource: Uri,
		inputEvent: InputEvent?,
	): ListenableFuture<Unit>
	
	abstract fun registerTrigger(trigger: Uri): ListenableFuture<Unit>
	
	companion object {
		private const val TAG = "MeasurementManager"
		
		fun create(context: Context): MeasurementManagerImpl? {
			Log.d(TAG, "AdServicesInfo.version=" + if (Build.VERSION.SDK_INT >= 33) AdServicesVersion33.extensionVersion() else 0)
			
			var delegate: OrderComparator? = null
			// The extension version is only read on SDK 33 and above and counts as 0 below it. At
			// 5 or higher the V5 factory is used and the SDK 31/32 branch is never tried.
			if ((if (Build.VERSION.SDK_INT >= 33) AdServicesVersion33.extensionVersion() else 0) >= 5) {
				delegate = MeasurementFactoryV5(context, 1)
			} else  if ((if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) AdServicesVersion31.extensionVersion() else 0) >= 9) {
				// The factory loads the platform classes, which may be missing at runtime
				delegate = (try {
					MeasurementFactoryReflective(context, 0).invoke(context)
				} catch (e: NoClassDefFoundError) {
					Log.d(
						TAG, "Unable to find adservices code, check manifest for uses-library" +
							" tag," + " versionS=" +
							if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) {
								AdServicesVersion31.extensionVersion()
							} else 0
					)
					// A missing platform class yields a null delegate, so create returns null
					// instead of throwing. For example, SDK 31 with version 9 but no adservices
					// library ends here.
					null
				}) as OrderComparator?
			}
			return if (delegate != null) {
				MeasurementManagerImpl(delegate)
			} else null
		}
	}
}
