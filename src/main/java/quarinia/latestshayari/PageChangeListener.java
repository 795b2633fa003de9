package quarinia.latestshayari;

import android.support.v4.view.di;

class PageChangeListener implements di {
    final ScreenSlidePagerActivity activity;

    PageChangeListener(ScreenSlidePagerActivity screenSlidePagerActivity) {
        this.activity = screenSlidePagerActivity;
    }

    @Override
    public void a(int i) {
    }

    /**
     * Only this override does anything. It passes the page index to setPage on every call.
     */
    @Override
    public void a(int i, float f, int i2) {
        this.activity.setPage(i);
    }

    @Override
    public void b(int i) {
    }
}
