/*
 * Stand-in for the support library's activity base class under the name the app was built
 * against (android.support.v7.a.f). It adds nothing: everything is handed on to Activity.
 */
package android.support.v7.a;

import android.app.Activity;

public class f extends Activity {
}
