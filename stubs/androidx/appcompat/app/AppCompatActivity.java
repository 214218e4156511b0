// Stand-in for androidx.appcompat's AppCompatActivity, which no registry serves; utilcode's UtilsTransActivity extends it.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/** The base utilcode's permission screen extends; its calls all land on FragmentActivity. */
public class AppCompatActivity extends FragmentActivity {
}
