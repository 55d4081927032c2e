// Stand-in for the IDE's log reader that every activity calls first. The IDE that would
// receive the app's log is not rebuilt: this only notes which package the app sends it to.
package adrt;

import android.content.Context;
import android.util.Log;

public class ADRTLogCatReader {

	public static void onContext(Context context, String idePackageName) {
		Log.d("ADRT", context.getPackageName() + " -> " + idePackageName);
	}
}
