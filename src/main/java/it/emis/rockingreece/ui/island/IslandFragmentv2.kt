/*
 * Shows the details of one island. onCreateView inflates the layout and builds the binding by
 * hand, failing fast if a view is missing. onActivityCreated then gets the view model, observes
 * islandLiveData, reads the island id from the arguments, starts loadIsland on a coroutine and
 * wires the two lists and the tabbed pager. Each emission runs islandObserver, which fills the
 * title, motto, HTML description, cost eyes, both Groupie lists and a new pager adapter. The view
 * model must be assigned before anything reads it, and the view must already exist, since the
 * observer finds its views through requireView.
 */
package it.emis.rockingreece.ui.island

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.data.model.IslandModel
import app.core.shared.data.util.html.prepareHtml
import app.core.shared.databinding.CostsLayoutBinding
import app.core.shared.databinding.DetailTitleSubtitleBinding
import app.core.shared.databinding.FragmentIslandV2Binding
import app.core.shared.databinding.HeaderLayoutBinding
import app.ui.items.InstagramItem
import app.ui.items.IslandDescriptionItem
import app.ui.builders.IslandDescriptionItem
import app.ui.builders.InstagramItem
import app.pager.SectionsPagerAdapter
import app.core.shared.ui.BaseFragment
import app.core.shared.viewmodel.islands.loadIsland
import com.google.android.material.tabs.TabLayout
import it.emis.rockingreece.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import timber.log.Timber

class IslandFragmentv2 : BaseFragment<IslandsFragmentViewModelV2>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view tree alive.
     */
    var binding: FragmentIslandV2Binding? = null
    /**
     * It is replaced on every island emission, and because it is lateinit, reading it before the
     * first emission throws.
     */
    lateinit var pagerAdapter: SectionsPagerAdapter
    /**
     * Stays -1 when the fragment has no arguments, and that value is then passed to loadIsland.
     */
    var islandId: Long = -1
    /**
     * Both adapters live as long as the fragment and are reused across recreated views, and the
     * observer replaces their contents on every emission.
     */
    val descrizioniAdapter = GroupAdapter<GroupieViewHolder>()
    val instagramAdapter = GroupAdapter<GroupieViewHolder>()

    companion object {
        val defaultIndex = 0
    }

    /**
     * Runs after onCreateView, so requireView() and the view lookups below already have a view to
     * search.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(IslandsFragmentViewModelV2::class.java)
        // viewLifecycleOwner limits delivery to while the view exists, which islandObserver needs
        // because it calls requireView().
        viewModel.islandLiveData.observe(viewLifecycleOwner, islandObserver)
        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent, so a bundle without "ID_ISOLA"
            // loads island 0 rather than -1.
            islandId = it.getLong("ID_ISOLA")
        }


        // The load runs as a coroutine, so this method returns at once, and the screen fills only
        // when islandLiveData emits to the observer.
        GlobalScope.launch {
            loadIsland(viewModel, islandId)
        }
        requireView().findViewById<RecyclerView>(R.id.island_insta_rv).apply {
            setHasFixedSize(true)
            // The horizontal, non-reversed layout makes the Instagram strip scroll sideways.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = instagramAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.island_descrizioni_rv).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            adapter = descrizioniAdapter
        }
        // Passing true as autoRefresh rebuilds the tabs whenever the pager's adapter changes, so
        // tabs appear once the observer sets pagerAdapter.
        requireView().findViewById<TabLayout>(R.id.indicator).setupWithViewPager(
            requireView().findViewById<ViewPager>(
                R.id.viewPagerData
            ), true
        )
        val indicator = requireView().findViewById<TabLayout>(R.id.indicator)
        val tabListener = TabTextSizeListener()
        // The listener only resizes a tab's text when that tab is selected or unselected.
        indicator.addOnTabSelectedListener(tabListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ViewModelProvider(this).get(IslandsFragmentViewModelV2::class.java)
        // Inflates without attaching, because the fragment framework adds the returned root to the
        // container itself.
        val rootView = inflater.inflate(R.layout.fragment_island_v2, container, false)
        // Bind the layout by hand, failing on the first missing view
        val costsView = rootView.findViewById<View>(R.id.costs_layout)
            ?: throw missingView(rootView, R.id.costs_layout)
        val textView9 = costsView.findViewById<TextView>(R.id.textView9)
            ?: throw missingView(costsView, R.id.textView9)
        // The cast throws ClassCastException if costs_layout's root is not a ConstraintLayout, and
        // the same holds for the header, the title block and the root below.
        val costsBinding = CostsLayoutBinding(costsView as ConstraintLayout, textView9)
        val headerView = rootView.findViewById<View>(R.id.header_layout)
            ?: throw missingView(rootView, R.id.header_layout)
        val titleView = headerView.findViewById<View>(R.id.detail_title_subtitle_layout)
            ?: throw missingView(headerView, R.id.detail_title_subtitle_layout)
        val imageView4 = titleView.findViewById<ImageView>(R.id.imageView4)
            ?: throw missingView(titleView, R.id.imageView4)
        val textviewMassima = titleView.findViewById<TextView>(R.id.textview_massima)
            ?: throw missingView(titleView, R.id.textview_massima)
        val textviewTitle = titleView.findViewById<TextView>(R.id.textview_title)
            ?: throw missingView(titleView, R.id.textview_title)
        val titleBinding = DetailTitleSubtitleBinding(
            titleView as ConstraintLayout,
            imageView4,
            textviewMassima,
            textviewTitle
        )
        val imageViewHeader = headerView.findViewById<ImageView>(R.id.imageView_header)
            ?: throw missingView(headerView, R.id.imageView_header)
        val imageViewWave = headerView.findViewById<ImageView>(R.id.imageView_wave)
            ?: throw missingView(headerView, R.id.imageView_wave)
        val textBanner = headerView.findViewById<ImageView>(R.id.rockingreece_text_banner)
            ?: throw missingView(headerView, R.id.rockingreece_text_banner)
        val headerBinding = HeaderLayoutBinding(
            headerView as ConstraintLayout,
            titleBinding,
            imageViewHeader,
            imageViewWave,
            textBanner
        )
        val indicator = rootView.findViewById<TabLayout>(R.id.indicator)
            ?: throw missingView(rootView, R.id.indicator)
        val islandDescription = rootView.findViewById<WebView>(R.id.island_description)
            ?: throw missingView(rootView, R.id.island_description)
        val descrizioniRv = rootView.findViewById<RecyclerView>(R.id.island_descrizioni_rv)
            ?: throw missingView(rootView, R.id.island_descrizioni_rv)
        val instaRv = rootView.findViewById<RecyclerView>(R.id.island_insta_rv)
            ?: throw missingView(rootView, R.id.island_insta_rv)
        val islandView = rootView.findViewById<LinearLayout>(R.id.island_view)
            ?: throw missingView(rootView, R.id.island_view)
        val nest = rootView.findViewById<NestedScrollView>(R.id.nest)
            ?: throw missingView(rootView, R.id.nest)
        val viewPagerData = rootView.findViewById<ViewPager>(R.id.viewPagerData)
            ?: throw missingView(rootView, R.id.viewPagerData)
        binding = FragmentIslandV2Binding(
            rootView as ConstraintLayout,
            costsBinding,
            headerBinding,
            indicator,
            islandDescription,
            descrizioniRv,
            instaRv,
            islandView,
            nest,
            viewPagerData
        )
        // Non-null here, because binding was assigned just above.
        return binding!!.root
    }

    /**
     * Builds the message from the resource name, so a failure names the missing view and not just
     * a number; getResourceName itself throws if the id is unknown.
     */
    private fun missingView(parent: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * It runs on the main thread for each new IslandModel and rewrites every part of the screen,
     * so the last emission wins.
     */
    val islandObserver = Observer<IslandModel> {
        Timber.d("Called islandObserver in IslandFragment")
        requireView().findViewById<View>(R.id.detail_title_subtitle_layout)
            .findViewById<TextView>(R.id.textview_title).text = it.denominazione
        requireView().findViewById<View>(R.id.detail_title_subtitle_layout)
            .findViewById<TextView>(R.id.textview_massima).text = it.massima
        // With "base64" as the encoding, WebView decodes the data, so the string from prepareHtml
        // must already be base64-encoded.
        requireView().findViewById<WebView>(R.id.island_description).loadData(
            prepareHtml(it.descrizioneHtml), "text/html", "base64"
        )
        // The safe call makes costo null when the island has no cost, which falls into the else
        // branch and turns every eye off.
        val costo = it.costo?.costo

        // One eye is lit for each cost level
        requireView().findViewById<View>(R.id.costs_layout).run {
            // Cost n lights eyes 1 to n, so 3 lights eyes 1 to 3 and leaves eye 4 off. Any other
            // value, such as 0, 5 or null, turns all four off.
            when (costo) {
                1L -> {
                    findViewById<Button>(R.id.eye_1).isActivated = true
                    findViewById<Button>(R.id.eye_2).isActivated = false
                    findViewById<Button>(R.id.eye_3).isActivated = false
                    findViewById<Button>(R.id.eye_4).isActivated = false

                }
                2L -> {
                    findViewById<Button>(R.id.eye_1).isActivated = true
                    findViewById<Button>(R.id.eye_2).isActivated = true
                    findViewById<Button>(R.id.eye_3).isActivated = false
                    findViewById<Button>(R.id.eye_4).isActivated = false
                }
                3L -> {
                    findViewById<Button>(R.id.eye_1).isActivated = true
                    findViewById<Button>(R.id.eye_2).isActivated = true
                    findViewById<Button>(R.id.eye_3).isActivated = true
                    findViewById<Button>(R.id.eye_4).isActivated = false
                }
                4L -> {
                    findViewById<Button>(R.id.eye_1).isActivated = true
                    findViewById<Button>(R.id.eye_2).isActivated = true
                    findViewById<Button>(R.id.eye_3).isActivated = true
                    findViewById<Button>(R.id.eye_4).isActivated = true
                }
                else -> {
                    findViewById<Button>(R.id.eye_1).isActivated = false
                    findViewById<Button>(R.id.eye_2).isActivated = false
                    findViewById<Button>(R.id.eye_3).isActivated = false
                    findViewById<Button>(R.id.eye_4).isActivated = false
                }
            }
        }
        // Clearing first makes each emission replace the list instead of appending duplicates.
        descrizioniAdapter.clear()
        descrizioniAdapter.addAll(
            it.descrizioni.map { entity ->
                IslandDescriptionItem(
                    islandName = it.denominazione,
                    titolo = entity.titolo,
                    descrizione = entity.descrizioneHtml,
                    imageUrl = entity.immagine?.url
                )
            })
        instagramAdapter.clear()
        // Here the implicit it shadows the island and refers to each media item.
        instagramAdapter.addAll(it.instagramMedia.map {
            InstagramItem(
                permalink = it.permalink
            )
        })
        // A new adapter is created for this island's idIsola, and because autoRefresh is on,
        // setting it on the pager also rebuilds the indicator's tabs.
        pagerAdapter =
            SectionsPagerAdapter(true, childFragmentManager, it.idIsola)
        requireView().findViewById<ViewPager>(R.id.viewPagerData).apply {
            adapter = pagerAdapter
        }
    }

    /**
     * A nested class and not an inner one, so it holds no reference to the fragment.
     */
    class TabTextSizeListener : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Converting to a plain String drops the old span, so the sizes replace each other
            // instead of stacking. A null tab gives the text "null", but setText on it is then
            // skipped.
            val spannableString = SpannableString((tab?.text).toString())
            spannableString.setSpan(
                AbsoluteSizeSpan(15, true),
                0,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            tab?.setText(spannableString)

        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            val spannableString = SpannableString((tab?.text).toString())
            // Selected tabs get 25dp text, which onTabUnselected turns back to 15dp.
            spannableString.setSpan(
                AbsoluteSizeSpan(25, true),
                0,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            tab?.setText(spannableString)
        }

        /**
         * Reselecting leaves the text at the 25dp it already has.
         */
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }
}
