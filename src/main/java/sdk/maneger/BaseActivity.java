/*
 * Sets the setup order for ad screens. onCreate sets the layout when getLayoutRes gives a non-zero
 * id, then calls initView, then initAdParams, so ad parameters can use views found in initView.
 * Subclasses supply the layout and the ad parameters, and the other hooks are empty by default.
 */
package sdk.maneger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

public abstract class BaseActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero id skips setContentView and leaves the activity with no layout.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        initView();
        initAdParams();
    }

    protected abstract int getLayoutRes();

    protected abstract void initAdParams();

    protected void initView() {

    }

    @Override
    public void onClick(View view) {
    }

    protected void loadAd() {

    }

    protected void showAd() {

    }

    /**
     * Opens the given activity class with an explicit Intent from this activity.
     */
    protected void startActivity(Class<? extends Activity> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    protected void showTip(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

}
