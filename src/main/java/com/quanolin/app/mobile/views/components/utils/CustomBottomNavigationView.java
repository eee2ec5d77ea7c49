/*
 * A bottom navigation bar that keeps exactly one menu item marked active and routes taps either to
 * a caller-supplied listener or to the Navigation component. attachToNavController wires the bar
 * to a NavController, and each tap then goes through setActiveMenuItem before navigation runs.
 * Every bulk change to the menu (enabling, activating, hiding) goes through iterate, which walks
 * the menu's non-null items in order.
 */
package com.quanolin.app.mobile.views.components.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class CustomBottomNavigationView extends BottomNavigationView {

    /**
     * Optional; when null, taps fall back to NavigationUI's default destination lookup.
     */
    private ItemSelectedListener mOnItemSelectedListener;

    public CustomBottomNavigationView(@NonNull Context context) {
        super(context);
    }

    public CustomBottomNavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBottomNavigationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setItemSelectedListener(ItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public void removeItemSelectedListener() {
        mOnItemSelectedListener = null;
    }

    @Override
    public void setEnabled(boolean flag) {
        iterate(item -> {
            item.setEnabled(flag);
        });
    }


    public void attachToNavController(NavController navController) {
        NavigationUI.setupWithNavController(this, navController);
        // Must follow setupWithNavController, because that call installs its own selection
        // listener and this one replaces it; in the reverse order this handler would be
        // overwritten.
        setOnNavigationItemSelectedListener(item -> {
            setActiveMenuItem(item);
            if (mOnItemSelectedListener != null) {
                // The custom listener's return value decides whether the bar shows the item as
                // selected, and it is responsible for any navigation.
                return mOnItemSelectedListener.onItemSelected(this, item, navController);
            }
            // Navigates to the destination whose id matches the item id.
            return NavigationUI.onNavDestinationSelected(item, navController);
        });
    }

    public void iterate(MenuItemIteratorListener listener) {
        // The size is read once, so items added while iterating are not visited.
        int menuSize = getMenu().size();
        for (int i = 0; i < menuSize; i++) {
            MenuItem item = getMenu().getItem(i);
            if (item != null) {
                listener.onItem(item);
            }
        }
    }

    public void setActiveMenuItem(MenuItem item) {
        iterate((menuItem) -> {
            // Compared by reference: with three items and the second activated, the first and
            // third become enabled and unchecked, and the second disabled and checked.
            if (item != menuItem) {
                menuItem.setEnabled(true);
                menuItem.setChecked(false);
            }
        });

        item.setEnabled(false);
        item.setChecked(true);
    }

    public void setActiveMenuItem(int id) {
        // An id not found in the menu leaves every item unchanged.
        MenuItem item = getMenu().findItem(id);
        if (item != null) {
            setActiveMenuItem(item);
        }
    }

    public void hideMenuItems(int... menuItemsIds) {
        iterate(item -> {
            // Listed ids are hidden and every other item is made visible, so calling this with no
            // ids shows the whole menu.
            item.setVisible(!ArrayUtils.contains(menuItemsIds, item.getItemId()));
        });
    }

    private interface MenuItemIteratorListener {
        void onItem(MenuItem item);
    }

    public interface ItemSelectedListener {
        boolean onItemSelected(CustomBottomNavigationView bottomNavigationView, MenuItem item, NavController navController);
    }
}
