/*
 * Renders one page of a five-page walkthrough, chosen by an index passed in the arguments.
 * newInstance stores the index under "param1", and onCreate reads it back into position before any
 * view exists. onViewCreated uses that index to pick the page's image and texts and to decide
 * whether the finish button appears. Pressing that button records completion in shared preferences
 * and closes the hosting activity.
 */
package app.home.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseFragment
import app.data.dao.extensions.hide
import app.data.dao.extensions.show
import app.globals.AppGlobals
import it.emis.rockingreece.R
import it.emis.rockingreece.RockInGreeceApplication
import it.emis.rockingreece.view_models.MainActivityViewModel

/**
 * A simple [Fragment] subclass.
 * Use the [WalkItemFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class WalkItemFragment : BaseFragment<MainActivityViewModel>() {

    /**
     * This stays null when the fragment has no arguments. In that case no page branch matches, the
     * text reads "Position: null" and the finish button is hidden.
     */
    private var position: Int? = null

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment WalkItemFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
            WalkItemFragment().apply {
                // Fragment arguments are restored when the framework recreates the fragment, so
                // the index survives configuration changes. A value held only in a field would not
                // survive them.
                arguments = Bundle().apply {
                    putInt("param1", param1)
                }
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_walk_item, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This placeholder remains only for indexes outside 0..4. For example, 7 shows "Position:
        // 7" with the layout's default image and sub text.
        view.findViewById<TextView>(R.id.walk_text).text = "Position: $position"
        // Index n selects the walk_(n+1) drawable and strings. For example, 2 loads walk_3,
        // walk_3_text and walk_3_sub_text. Every branch sets the same three views, and texts come
        // from the application's resources, not the fragment's context.
        when(position){
            0 ->{
                view.findViewById<ImageView>(R.id.walk_image).background  = RockInGreeceApplication.appContext.getDrawable(R.drawable.walk_1)
                view.findViewById<TextView>(R.id.walk_text).text = RockInGreeceApplication.instance.resources.getString(R.string.walk_1_text)
                view.findViewById<TextView>(R.id.walk_sub_text).text = RockInGreeceApplication.instance.resources.getString(
                    R.string.walk_1_sub_text)
            }
            1 ->{
                view.findViewById<ImageView>(R.id.walk_image).background  = RockInGreeceApplication.appContext.getDrawable(R.drawable.walk_2)
                view.findViewById<TextView>(R.id.walk_text).text = RockInGreeceApplication.instance.resources.getString(R.string.walk_2_text)
                view.findViewById<TextView>(R.id.walk_sub_text).text = RockInGreeceApplication.instance.resources.getString(
                    R.string.walk_2_sub_text)

            }
            2 ->{
                view.findViewById<ImageView>(R.id.walk_image).background  = RockInGreeceApplication.appContext.getDrawable(R.drawable.walk_3)
                view.findViewById<TextView>(R.id.walk_text).text = RockInGreeceApplication.instance.resources.getString(R.string.walk_3_text)
                view.findViewById<TextView>(R.id.walk_sub_text).text = RockInGreeceApplication.instance.resources.getString(
                    R.string.walk_3_sub_text)
            }
            3 ->{
                view.findViewById<ImageView>(R.id.walk_image).background  = RockInGreeceApplication.appContext.getDrawable(R.drawable.walk_4)
                view.findViewById<TextView>(R.id.walk_text).text = RockInGreeceApplication.instance.resources.getString(R.string.walk_4_text)
                view.findViewById<TextView>(R.id.walk_sub_text).text = RockInGreeceApplication.instance.resources.getString(
                    R.string.walk_4_sub_text)

            }
            4 ->{
                view.findViewById<ImageView>(R.id.walk_image).background  = RockInGreeceApplication.appContext.getDrawable(R.drawable.walk_5)
                view.findViewById<TextView>(R.id.walk_text).text = RockInGreeceApplication.instance.resources.getString(R.string.walk_5_text)
                view.findViewById<TextView>(R.id.walk_sub_text).text = RockInGreeceApplication.instance.resources.getString(
                    R.string.walk_5_sub_text)
            }
        }

        // only the last page of the walkthrough can close it
        if(position == 4){
            view.findViewById<Button>(R.id.finish_wizard_btn).show()
            view.findViewById<Button>(R.id.finish_wizard_btn).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: android.view.View) {
                    // The flag is written as true under "IS_WIZARD_COMPLETE_NEW". apply() updates
                    // the in-memory preferences at once and saves to disk asynchronously, so
                    // finishing right after does not wait on storage.
                    val sharedPrefsEditor = AppGlobals.sharedPrefs.value.edit()
                    sharedPrefsEditor.putBoolean("IS_WIZARD_COMPLETE_NEW", true)
                    sharedPrefsEditor.apply()
                    // activity is null when the fragment is detached. The flag is still saved, but
                    // nothing is closed.
                    activity?.finish()
                }
            })
        }
        else{
            // Pages 0 to 3 and any unmatched index hide the button, so only index 4 can ever show
            // it.
            view.findViewById<Button>(R.id.finish_wizard_btn).hide()
        }

    }

    /**
     * onCreate runs before onCreateView and onViewCreated, so position is already set when the
     * page is rendered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If a bundle exists without "param1", getInt gives 0, so the first page is shown.
        arguments?.let {
            position = it.getInt("param1")
        }
    }
}
