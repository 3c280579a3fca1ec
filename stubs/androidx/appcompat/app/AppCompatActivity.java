// Stand-in for androidx.appcompat, which no reachable registry serves: a plain Activity.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
}
