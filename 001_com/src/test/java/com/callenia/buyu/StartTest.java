/*
 * Checks the start chain end to end. The launcher, logo and game activities must come in that
 * order, and the logo image must be set. It also checks the pay types answered by the pay proxy
 * the game created, and that the back key on the game yields Lua callback 11007 with an empty
 * parameter.
 */
package com.callenia.buyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.callenia.core.jni.JniHelper;
import com.talravo.fish.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherReachesTheGameWhoseBackKeyAsksLuaToShowQuit() throws Exception {
		List<ActivityController<? extends Activity>> reached = AppStart.launch();
		List<Class<?>> types = new ArrayList<Class<?>>();
		for (ActivityController<? extends Activity> controller : reached) {
			types.add(controller.get().getClass());
		}
		assertEquals(Arrays.asList(haiwangActivityJump.class, haiwangActivityLogo.class, haiwangActivityGame.class), types);
		// Index 1 is the logo activity. Its ImageView must have a drawable, which shows the
		// layout's image resolved.
		ImageView logo = reached.get(1).get().findViewById(R.id.logo);
		assertNotNull(logo.getDrawable());

		// The game activity made the pay proxy, so the slot SDK type is there before any pay.
		assertEquals("true", JniHelper.callJavaStr(10005, "{\"payType\":7}"));
		// Pay type 7 is supported and 2 is not, both answered as text, not booleans.
		assertEquals("false", JniHelper.callJavaStr(10005, "{\"payType\":2}"));

		// There must be no 11007 callback before the key press, so the one found after it comes
		// from that press.
		assertNull(AppStart.luaParam(11007));
		reached.get(2).get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AppStart.idle();
		assertEquals("", AppStart.luaParam(11007));
	}
}
