package it.emis.rockingreece

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.island.BaseActivity
import app.globals.AppGlobals
import app.home.section.HomeSectionFragment
import it.emis.rockingreece.view_models.MainActivityViewModel

class MainActivity : BaseActivity<MainActivityViewModel>() {

    // onCreate has already routed this start (home section or walkthrough), so the resume that
    // follows it must not route again: it would add a second home section or walkthrough.
    private var routedInCreate = false

    override fun onCreate(savedInstanceState: Bundle?) {

        // The theme must be set before super.onCreate to take effect.
        setTheme(R.style.RockInGreeceTheme)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        viewModel = ViewModelProvider(this).get(MainActivityViewModel()::class.java)

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)



        // The flag defaults to false, so a fresh install without the preference goes to the
        // walkthrough.
        if (AppGlobals.sharedPrefs.value.getBoolean("IS_WIZARD_COMPLETE_NEW", false)) {
            supportFragmentManager.beginTransaction().apply {
                // The tag HOME_SECTION_FRAG lets the fragment be found again by tag.
                add(R.id.section_container, HomeSectionFragment(), "HOME_SECTION_FRAG")
            }.commit()
        }
        else {

            val intent = Intent(this, WalkthrowActivity::class.java)
            startActivity(intent)
        }
        routedInCreate = true
    }

    override fun onResume() {
        super.onResume()
        if (routedInCreate) { routedInCreate = false; return }
        // Back from another screen with the home section already shown: nothing to add.
        if (supportFragmentManager.findFragmentByTag("HOME_SECTION_FRAG") != null) return
        // The flag is checked again on every resume, so a finished walkthrough leads to the home
        // section on return.
        if (AppGlobals.sharedPrefs.value.getBoolean("IS_WIZARD_COMPLETE_NEW", false))
            supportFragmentManager.beginTransaction().apply {
                add(R.id.section_container, HomeSectionFragment(), "HOME_SECTION_FRAG")
            }.commit()
        else {

            val intent = Intent(this, WalkthrowActivity::class.java)
            startActivity(intent)
        }
    }

}
