/*
 * Shows one island's detail screen, driven by two LiveData streams of IslandViewModel.
 * onActivityCreated takes the island id from the arguments, subscribes both observers, and then
 * starts two tasks in the view model's scope that load the island and its grouped services.
 * islandObserver refills the header, motto, sea colour, cost, contacts and pager on each delivery,
 * while servicesObserver rebuilds the services list. The view model must be assigned before the
 * observers are registered, and every configure method uses requireView, so they may only run
 * while the view exists.
 */
package app.island

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment
import app.data.model.IslandModel
import app.data.model.ServiceDb
import app.home.section.IslandFabDetailFragment
import app.pager.SectionsPagerAdapter
import app.ui.items.TipologiaItem
import app.ui.tasks.IslandServicesGroupingTask
import app.ui.tasks.IslandViewModelFromDbTask
import app.utils.hide
import app.utils.show
import com.bumptech.glide.Glide
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.tabs.TabLayout
import com.scwang.wave.MultiWaveHeader
import it.emis.rockingreece.R
import it.emis.rockingreece.RockInGreeceApplication
import it.emis.rockingreece.view_models.IslandViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import timber.log.Timber
import unnamed.ContactClickListener
import app.ui.builders.IslandViewModelFromDbTask
import app.ui.builders.IslandServicesGroupingTask

class IslandFragment : BaseFragment<IslandViewModel>(), OnMapReadyCallback {

    lateinit var pagerAdapter: SectionsPagerAdapter
    /**
     * Stays -1 only when the fragment has no arguments at all, because Bundle.getLong returns 0
     * for a missing key rather than null.
     */
    private var islandId: Long = -1

    /**
     * Created once per fragment instance, so it outlives a destroyed view; servicesObserver clears
     * and refills it on every delivery.
     */
    private val servicesAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Each map key pairs an id with a name, and its value is that group's services. A non-empty
     * group becomes two TipologiaItem rows: one built with null and one built with the list. Empty
     * groups are dropped. Example: {A→3 services, B→none, C→1} gives four rows, in map order:
     * A(null), A(list), C(null), C(list).
     */
    private val servicesObserver = Observer<Map<Pair<Long, String>, List<ServiceDb>>> { map ->
        val t = map.map { entry ->
            val tipologia = entry.key
            val services = entry.value
            // Returning null here, rather than an empty list, is what the fold below filters out.
            return@map if (services.isEmpty()) {
                null
            } else {
                listOf(
                    TipologiaItem(
                        this,
                        islandId,
                        tipologia,
                        null
                    ),
                    TipologiaItem(this, islandId, tipologia, services)
                )
            }
        }.fold(mutableListOf<TipologiaItem>()) { acc, listItems ->
            if (listItems != null) {
                acc.addAll(listItems)
            }
            return@fold acc
        }
        // Clearing first makes each delivery replace the list instead of appending to it, so
        // repeated emissions do not duplicate rows.
        servicesAdapter.clear()
        servicesAdapter.addAll(t)
    }

    private val islandObserver = Observer<IslandModel>{ island ->
        Timber.d("Called islandObserver in IslandFragment")
        configureMareColoreView(island)
        configureMassimaTextView(island)
        configureHeaderImageView(island)
        configureCost(island)
        configureContacts(island)
        // A new pager adapter is built on every island delivery. It is keyed by island.idIsola
        // from the loaded model, not by the islandId field.
        pagerAdapter = SectionsPagerAdapter(
            true,
            childFragmentManager,
            island.idIsola
        )
        requireView().findViewById<ViewPager>(R.id.viewPagerData).adapter = pagerAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must come before the two observe calls, which read viewModel. Observing with
        // viewLifecycleOwner stops deliveries once the view is destroyed.
        viewModel = ViewModelProvider(this).get(IslandViewModel::class.java)
        viewModel.islandLiveData.observe(viewLifecycleOwner, islandObserver)
        viewModel.servicesLiveData.observe(viewLifecycleOwner, servicesObserver)

        // Same key that newInstance and the eye button write.
        val idIsola = arguments?.getLong("id_isola")
        if (idIsola != null) {
            islandId = idIsola
        }
        // The outer GlobalScope coroutine only schedules the two jobs. Their lifetime is that of
        // viewModel.scope. The two tasks run independently, so either LiveData may deliver first.
        GlobalScope.launch {
            viewModel.scope.launch(block = IslandViewModelFromDbTask(viewModel, islandId))
            viewModel.scope.launch(block = IslandServicesGroupingTask(viewModel, islandId))
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.services_by_tipologia_rv)
        // The list's own size does not depend on its content, which lets RecyclerView skip a
        // relayout when items change.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = servicesAdapter

        val tabLayout = requireView().findViewById<TabLayout>(R.id.indicator)
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPagerData)
        // The pager has no adapter yet at this point; islandObserver sets one later. With
        // autoRefresh true, the tabs are rebuilt from that adapter's titles when it is set.
        tabLayout.setupWithViewPager(viewPager, true)

        // Selected tab title is shown larger than the unselected ones
        val tabTextSizeListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // If the tab text is null, toString on the nullable value yields the literal text
                // "null".
                val title = tab?.text.toString()
                val spannableString = SpannableString(title)
                // The size is 15 in dip, because the second argument is true. The span covers the
                // whole title.
                spannableString.setSpan(AbsoluteSizeSpan(15, true), 0, title.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                tab?.setText(spannableString)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val title = tab?.text.toString()
                val spannableString = SpannableString(title)
                // The selected tab gets 25 dip, against 15 for the others.
                spannableString.setSpan(AbsoluteSizeSpan(25, true), 0, title.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                tab?.setText(spannableString)
            }

            // Reselecting keeps the current size, so nothing is done.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        }
        tabLayout.addOnTabSelectedListener(tabTextSizeListener)

        val fab = requireView().findViewById<AppCompatButton>(R.id.eye_fab)
        // The detail screen receives the island id under the same "id_isola" key, read at click
        // time.
        fab.setOnClickListener {
            val islandFabDetailFragment = IslandFabDetailFragment()
            val newArgs = Bundle()
            newArgs.putLong("id_isola", islandId)
            islandFabDetailFragment.arguments = newArgs

            showFragment(islandFabDetailFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.detail_section_fragmentv2, container, false)
    }

    private fun configureMareColoreView(island: IslandModel) {
        val seaColor = island.mareColore
        val waveHeader = requireView().findViewById<MultiWaveHeader>(R.id.waveHeader)
        // The close and start colors both come from the same hex value.
        // Without one (no sea colour) the header keeps its own colors.
        if (seaColor?.hex != null) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // malformed hex fails here.
        waveHeader.setCloseColor(Color.parseColor(seaColor?.hex))
        waveHeader.setStartColor(Color.parseColor(seaColor?.hex))
        }
        // Repeated island deliveries must not restart an animation that is already running.
        if (!waveHeader.isRunning) {
            waveHeader.start()
            waveHeader.invalidate()
        }
        // If the island has no sea colour, the label is cleared by setting it to null.
        requireView().findViewById<TextView>(R.id.colore_del_mare_text).text =
            seaColor?.denominazione
    }

    private fun configureHeaderImageView(island: IslandModel) {
        val headerImageView = requireView().findViewById<ImageView>(R.id.imageView_header)
        val roundCornersTransformation =
            RoundedCorners(16)

        // Loading uses the application context, so the request is not tied to this fragment's
        // lifecycle. CenterCrop is applied first, then corners rounded by 16 px.
        Glide.with(RockInGreeceApplication.appContext)
            .load(island.anteprima?.url)
            .transform(CenterCrop(), roundCornersTransformation)
            .into(headerImageView)
    }

    private fun configureMassimaTextView(island: IslandModel) {
        val massima = requireView().findViewById<TextView>(R.id.textview_massima)
        val detailTitleSubtitleLayout = requireView().findViewById<View>(R.id.detail_title_subtitle_layout)
        // The title/subtitle block is made visible only once an island has arrived.
        show(detailTitleSubtitleLayout)
        massima.text = island.massima
    }

    private fun configureCost(island: IslandModel) {
        val costo = island.costo?.costo
        val eyesList = requireView().findViewById<View>(R.id.eyes_list_id)
        // A cost of 1 to 4 activates that many eyes from the left and writes "n / 4". Anything
        // else, including null, 0 or 5, turns every eye off and shows "0 / 4". Example: costo 3
        // activates eye_1 to eye_3, leaves eye_4 off and shows "3 / 4".
        when (costo) {
            1L -> {
                eyesList.findViewById<Button>(R.id.eye_1).isActivated = true
                eyesList.findViewById<Button>(R.id.eye_2).isActivated = false
                eyesList.findViewById<Button>(R.id.eye_3).isActivated = false
                eyesList.findViewById<Button>(R.id.eye_4).isActivated = false
                requireView().findViewById<TextView>(R.id.budget_bottom_text).text = "1 / 4"
            }
            2L -> {
                eyesList.findViewById<Button>(R.id.eye_1).isActivated = true
                eyesList.findViewById<Button>(R.id.eye_2).isActivated = true
                eyesList.findViewById<Button>(R.id.eye_3).isActivated = false
                eyesList.findViewById<Button>(R.id.eye_4).isActivated = false
                requireView().findViewById<TextView>(R.id.budget_bottom_text).text = "2 / 4"
            }
            3L -> {
                eyesList.findViewById<Button>(R.id.eye_1).isActivated = true
                eyesList.findViewById<Button>(R.id.eye_2).isActivated = true
                eyesList.findViewById<Button>(R.id.eye_3).isActivated = true
                eyesList.findViewById<Button>(R.id.eye_4).isActivated = false
                requireView().findViewById<TextView>(R.id.budget_bottom_text).text = "3 / 4"
            }
            4L -> {
                eyesList.findViewById<Button>(R.id.eye_1).isActivated = true
                eyesList.findViewById<Button>(R.id.eye_2).isActivated = true
                eyesList.findViewById<Button>(R.id.eye_3).isActivated = true
                eyesList.findViewById<Button>(R.id.eye_4).isActivated = true
                requireView().findViewById<TextView>(R.id.budget_bottom_text).text = "4 / 4"
            }
            else -> {
                eyesList.findViewById<Button>(R.id.eye_1).isActivated = false
                eyesList.findViewById<Button>(R.id.eye_2).isActivated = false
                eyesList.findViewById<Button>(R.id.eye_3).isActivated = false
                eyesList.findViewById<Button>(R.id.eye_4).isActivated = false
                requireView().findViewById<TextView>(R.id.budget_bottom_text).text = "0 / 4"
            }
        }
    }

    private fun configureContacts(island: IslandModel) {
        // With no contacts, the whole contacts block is hidden and no buttons are wired.
        if (island.contatti.isEmpty()) {
            val contactsLayout = requireView().findViewById<View>(R.id.contacts_layout_id)
            hide(contactsLayout)
        } else {
            // Only the first contact's name is shown, even when there are several contacts.
            val theFirstContactName = island.contatti[0].name
            val contactsLayout = requireView().findViewById<View>(R.id.contacts_layout_id)
            contactsLayout.findViewById<TextView>(R.id.contact_name).text =
                theFirstContactName

            // Each channel is looked up by its label in the island's contacts. A null result hides
            // that channel's button.
            val phone = viewModel.findContact("Mobile", island.contatti)
            val email = viewModel.findContact("E-mail", island.contatti)
            val whatsapp = viewModel.findContact("Whatsapp", island.contatti)

            val contactButton1 = contactsLayout.findViewById<Button>(R.id.contact_button_1)
            if (phone != null) {
                // The first argument distinguishes the channel: 0 for phone, 1 for e-mail, 2 for
                // WhatsApp.
                contactButton1.setOnClickListener(ContactClickListener(0, this, phone))
            } else {
                hide(contactButton1)
            }

            // Buttons 2 and 3 are looked up from the whole view, while button 1 is looked up
            // inside contactsLayout.
            val contactButton2 = requireView().findViewById<Button>(R.id.contact_button_2)
            if (email != null) {
                contactButton2.setOnClickListener(ContactClickListener(1, this, email))
            } else {
                hide(contactButton2)
            }

            val contactButton3 = requireView().findViewById<Button>(R.id.contact_button_3)
            if (whatsapp != null) {
                contactButton3.setOnClickListener(ContactClickListener(2, this, whatsapp))
            } else {
                hide(contactButton3)
            }
        }
    }

    /** Shows [fragment] in place of this screen (the eye button, a service, the islands search). */
    fun showFragment(fragment: Fragment) = navigateTo(fragment)

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The island screen v1 for the island with this id, as its code reads it ("id_isola");
         * it expects MainActivity as host and is shown there with BaseFragment.showFragment or a
         * replace in R.id.section_container.
         */
        fun newInstance(islandId: Long): IslandFragment = IslandFragment().apply {
            // onActivityCreated reads this key back into islandId.
            arguments = Bundle().apply { putLong("id_isola", islandId) }
        }
    }

    override fun onMapReady(p0: GoogleMap) {

    }
}
