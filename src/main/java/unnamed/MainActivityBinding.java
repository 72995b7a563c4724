package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of layout/activity_main (root: the DrawerLayout).
 */
public final class MainActivityBinding implements ViewBinding {
    public final DrawerLayout root;
    public final FrameLayout adCradle;
    public final DrawerLayout drawerLayout;
    public final ListView drawerList;
    public final Toolbar toolbar;
    public final BottomNavigationView bottomNav;
    public final ViewPager2 viewPager;

    public MainActivityBinding(DrawerLayout root, FrameLayout adCradle, DrawerLayout drawerLayout, ListView drawerList,
                               Toolbar toolbar, BottomNavigationView bottomNav, ViewPager2 viewPager) {
        this.root = root;
        this.adCradle = adCradle;
        this.drawerLayout = drawerLayout;
        this.drawerList = drawerList;
        this.toolbar = toolbar;
        this.bottomNav = bottomNav;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
