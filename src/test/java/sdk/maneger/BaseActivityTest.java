/*
 * Checks BaseActivity's start-up order with a minimal subclass: the layout it names is set first,
 * then initView runs, then initAdParams. It also checks startActivity(Class) and showTip, and that
 * a layout of 0 sets no content view while both hooks still run in that order.
 */
package sdk.maneger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.ky.msyxyz.vivo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class Screen extends BaseActivity {
        /**
         * Static because Robolectric builds the activity itself, so each test sets it before
         * buildActivity.
         */
        static int layout;
        /**
         * Records the hook calls in the order they happen.
         */
        final List<String> steps = new ArrayList<>();

        @Override
        protected int getLayoutRes() {
            return layout;
        }

        @Override
        protected void initView() {
            steps.add("initView");
        }

        @Override
        protected void initAdParams() {
            steps.add("initAdParams");
        }
    }

    @Test
    public void setsLayoutThenInitsViewBeforeAdParams() {
        Screen.layout = R.layout.activity_native;
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertNotNull(screen.findViewById(R.id.fl_container));
        assertEquals(Arrays.asList("initView", "initAdParams"), screen.steps);

        screen.startActivity(AppActivity.class);
        assertEquals(AppActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.showTip("tip");
        assertEquals("tip", ShadowToast.getTextOfLatestToast());

        // With 0, no layout is inflated, so fl_container is absent.
        Screen.layout = 0;
        Screen bare = Robolectric.buildActivity(Screen.class).setup().get();
        assertNull(bare.findViewById(R.id.fl_container));
        assertEquals(Arrays.asList("initView", "initAdParams"), bare.steps);
    }
}
