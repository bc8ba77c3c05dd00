/*
 * Robolectric tests that check the manifest's label, icon, banner and network security config
 * against generated resource ids. They also check that every id in each nested R class resolves to
 * a resource of matching type and name that can actually be loaded.
 */
package com.gmail.plashivranov.superUtai;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	@Test
	public void appStarts() {
		Application app = RuntimeEnvironment.getApplication();
		ApplicationInfo info = app.getApplicationInfo();
		assertEquals("Program", info.loadLabel(app.getPackageManager()).toString());
		assertEquals(R.mipmap.ic_launcher, info.icon);
		assertEquals(R.drawable.banner, info.banner);
		assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
	}

	@Test
	public void everyIdLoadsItsResource() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		// Each nested class's simple name, such as drawable or xml, must equal the resource type
		// name its ids resolve to.
		for (Class<?> type : R.class.getDeclaredClasses()) {
			String name = type.getSimpleName();
			for (Field field : type.getFields()) {
				// R fields are static, so they are read with a null receiver.
				int id = field.getInt(null);
				assertEquals(name, res.getResourceTypeName(id));
				assertEquals(field.getName(), res.getResourceEntryName(id));
				if (name.equals("raw")) {
					res.openRawResource(id).close();
				} else if (name.equals("xml")) {
					XmlResourceParser parser = res.getXml(id);
					// Skip events until the root element's start tag is reached.
					while (parser.next() != XmlResourceParser.START_TAG) {
					}
					// Only file_paths is expected to have a paths root; any other xml id must be
					// the network security config.
					assertEquals(id == R.xml.file_paths ? "paths" : "network-security-config", parser.getName());
				} else if (name.equals("string")) {
					assertEquals("Program", res.getString(id));
				} else {
					// Any other type, such as mipmap or drawable, must load as a non-null
					// drawable.
					assertNotNull(res.getDrawable(id, null));
				}
			}
		}
	}
}
