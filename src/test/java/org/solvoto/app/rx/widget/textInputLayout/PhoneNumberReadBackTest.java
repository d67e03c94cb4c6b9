package org.solvoto.app.rx.widget.textInputLayout;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.R;

/**
 * A stored number shown in the phone field reads back unchanged, even one of no single country
 * (an international freephone number).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PhoneNumberReadBackTest {

    @Test
    public void aStoredFreephoneNumberReadsBackUnchanged() {
        Application app = Host.start();
        GwPhoneInputLayout field = new GwPhoneInputLayout(new ContextThemeWrapper(app, R.style.AppTheme));

        field.setPhoneNumber("80012345678");

        assertEquals("80012345678", field.getPhoneNumber());
    }
}
