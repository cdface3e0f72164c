/*
 * Entry point for guide builders, plus a helper on the private "NewbieGuide" preferences file.
 * resetLabel stores 0 under the given label key, a value equal to neither FLAG_TRUE (1) nor
 * FLAG_NONE (-1), and apply saves it asynchronously. Each with overload wraps its activity or
 * fragment in a new GuideBuilder.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;

import com.calvedex.gotoschoolstu.view.guide.core.GuideBuilder;

public class NewbieGuide {

    public final static String SHARED_PREFERENCES_NAME = "NewbieGuide";
    public final static int FLAG_TRUE = 1;
    public final static int FLAG_NONE = -1;

    public static void resetLabel(Context context, String label) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(label, 0).apply();
    }

    public static GuideBuilder with(Activity activity) {
        return new GuideBuilder(activity);
    }

    public static GuideBuilder with(Fragment fragment) {
        return new GuideBuilder(fragment);
    }

    public static GuideBuilder with(android.support.v4.app.Fragment fragment) {
        return new GuideBuilder(fragment);
    }

}
