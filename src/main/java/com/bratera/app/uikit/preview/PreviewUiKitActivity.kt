/*
 * Hosts the UI-kit preview screen. onCreate inflates the layout and connects a ViewPager2 to a
 * two-tab BSTabLayout. onStart then switches the status bar to a light grey background with dark
 * icons.
 */
package com.bratera.app.uikit.preview

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.tablayout.BSTabLayout
import com.bratera.app.uikit.component.core.tablayout.TabItemData

class PreviewUiKitActivity : AppCompatActivity() {

    private fun initTabBar() {
        val vp = findViewById<ViewPager2>(R.id.vp)
        // Pages come from FragmentAdapter, which is bound to this activity's fragment manager and
        // lifecycle.
        vp.adapter = FragmentAdapter(supportFragmentManager,lifecycle)
        findViewById<BSTabLayout>(R.id.tb).apply {
            val tablist = mutableListOf<TabItemData>()
            val title = "کامپوننت"
            tablist.add(TabItemData(title,1, icon = R.drawable.icon_eyeview_fill_20dp))
            val title2 = "کارت محصول"
            tablist.add(TabItemData(title2,3,true))
            // The tab list, the pager and the value 1 are passed to setupTabs, which links the tab
            // bar to the pager.
            setupTabs(tablist,vp,1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_ui_kit)
        // This runs after setContentView because initTabBar looks up the views by id in the
        // inflated layout.
        initTabBar()
    }

    /**
     * The light-status-bar flag and statusBarColor need API 23 (M).
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onStart() {
        super.onStart()
        // The OR keeps any system UI flags already set and adds the one that draws dark status bar
        // icons.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // The translucent flag is cleared and the bar-background flag is set so the window paints
        // statusBarColor itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#EEEEEE")
    }
}
