// Stand-in for the support library's AppCompatActivity, which cannot load here (its lifecycle
// artifacts are not served). layout2 calls only Activity's members, so it adds nothing.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity
{
}
