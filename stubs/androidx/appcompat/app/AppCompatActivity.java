// Stand-in for androidx.appcompat's AppCompatActivity: appcompat is served, but its resources do not build with Debian's aapt, and utilcode's UtilsTransActivity only needs this class to extend.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/** The base utilcode's permission screen extends; its calls all land on FragmentActivity. */
public class AppCompatActivity extends FragmentActivity {
}
