package kotlinx.android.synthetic.main.layout_route_title_bar.view

import android.view.View
import android.widget.ImageView
import com.yy.mobile.plugin.pluginunionmain.R

// The view accessors of layout_route_title_bar, as the synthetic-view plug-in generates them.
val View.routeTitleRightView: ImageView
    get() = findViewById<ImageView>(R.id.routeTitleRightView)!!
