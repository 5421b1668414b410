/*
 * Robolectric tests check which activity the CallHome extension starts for a URL. It should start
 * a view on a named package's launcher activity when that package has one, a plain ACTION_VIEW
 * otherwise, and nothing when no activity handles the URL. CallShop should start a market search.
 * Each test gets a freshly loaded context from loadExtension and reads the intent Robolectric
 * recorded as the next started activity.
 */
package game.com.android.callhome;

import static air.com.sk.new_.HostExample.call;
import static air.com.sk.new_.HostExample.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.adobe.fre.FREContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallHomeExtensionTest {
	private FREContext context;

	@Before
	public void loadExtension() throws Exception {
		context = load("game.com.android.callhome.CallHomeExtension");
	}

	/**
	 * Gives null when nothing was started, which the no-handler test relies on; each call consumes
	 * the recorded intent.
	 */
	private Intent started() {
		return shadowOf(context.getActivity()).getNextStartedActivity();
	}

	@Test
	public void callHomeOpensTheUrlInTheInstalledApp() throws Exception {
		PackageManager packageManager = context.getActivity().getPackageManager();
		ComponentName main = new ComponentName("com.example.home", "com.example.home.Main");
		// Registers a MAIN/LAUNCHER activity for com.example.home so the package resolves to a
		// launcher; the view intent is then expected to target exactly that component.
		shadowOf(packageManager).addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(packageManager).addIntentFilterForActivity(main, launcher);

		call(context, "CallHome", "https://example.com/event", "com.example.home");
		Intent intent = started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(main, intent.getComponent());
		assertEquals("https://example.com/event", intent.getDataString());
	}

	@Test
	public void callHomeOpensAPlainViewWithoutTheApp() throws Exception {
		// No package is registered here, so the same call must fall back to an intent with no
		// component.
		call(context, "CallHome", "https://example.com/event", "com.example.home");
		Intent intent = started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertNull(intent.getComponent());
		assertEquals("https://example.com/event", intent.getDataString());
	}

	@Test
	public void callHomeOpensAPlainViewForAnAppWithoutLauncher() throws Exception {
		// Installs the package with no activities and so no launcher; the intent must then carry
		// neither a component nor a category.
		PackageInfo info = new PackageInfo();
		info.packageName = "com.example.service";
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = "com.example.service";
		shadowOf(context.getActivity().getPackageManager()).installPackage(info);

		call(context, "CallHome", "https://example.com/event", "com.example.service");
		Intent intent = started();
		assertNull(intent.getComponent());
		assertNull(intent.getCategories());
		assertEquals("https://example.com/event", intent.getDataString());
	}

	@Test
	public void callHomeReturnsWhenNoAppOpensTheUrl() throws Exception {
		// With checkActivities on, Robolectric throws when no activity resolves an intent, as a
		// device would. The scheme-less URL resolves to nothing, so CallHome must return null and
		// leave no started intent.
		shadowOf(context.getActivity().getApplication()).checkActivities(true);
		assertNull(call(context, "CallHome", "example.com/event", "com.example.home"));
		assertNull(started());
	}

	@Test
	public void callShopSearchesTheMarket() throws Exception {
		call(context, "CallShop");
		Intent intent = started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// CallShop takes no arguments, so the publisher in the search query comes from the
		// extension itself.
		assertEquals("market://search?q=pub:examplepublisher", intent.getDataString());
	}
}
