/*
 * Covers the daily grammar tip: its panel on the main screen, the tip page loaded over HTTP, the
 * error and retry path, and the list of tips already shown. TipPages runs TipsServer on loopback
 * and publishes its address in the tips.base.url property, which must be set before start. Shown
 * tips are read back through SubscriptionPrefs and the raw preference keys.
 */
package com.zalrerel.typingassistant

import android.view.View
import com.zalrerel.grammartips.tipsfragmen.TipsListFragment
import com.zalrerel.typingassistant.fragments.tip.TipFragment
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import prefs.SubscriptionPrefs
import tipsserver.TipsServer

/** The tip pages come from the stand-in tip server on loopback. */
object TipPages {
    private var server: HttpServer? = null
    /**
     * The first read of port starts a server on port 0 so the system picks a free one, then stores
     * that port in the property. Later up calls reuse the same port, so a server brought back
     * after down is found at the address the app already has.
     */
    private val port by lazy { up().address.port.also { System.setProperty("tips.base.url", "http://127.0.0.1:$it/") } }

    /**
     * Reads port only once a server exists. The first call, made from the lazy port, asks for 0.
     */
    fun up(): HttpServer = TipsServer.start(if (server == null) 0 else port).also { server = it }
    /**
     * Stops at once with a delay of 0, and throws if up never ran.
     */
    fun down() = server!!.stop(0)
    /**
     * Reading port is enough to start the server, and it does so only once.
     */
    fun ensureUp() = port
}

class TipsTest : AppTest() {
    private val tipFragment get() = screen<TipFragment>()

    @Test
    fun theDayTipIsShownKeptAndOpensItsPage() {
        TipPages.ensureUp()
        // The first start picks a tip, stores its id under "3vbnghs34sdssngdwda", records it as
        // the only shown tip and shows it as Day 1 with the new tag.
        start()
        assertEquals(View.VISIBLE, binding.tipPanel.visibility)
        val id = prefs.getString("3vbnghs34sdssngdwda", null)!!
        assertEquals(listOf(id), SubscriptionPrefs.getShownTipIds(app))
        assertTrue(binding.tipText.text.startsWith("Grammar Tip for Day 1:"))
        assertEquals(View.VISIBLE, binding.tipNewTag.visibility)

        click(binding.tipPanel)
        // Opening the panel adds the id to the set under "1sdafhhghwwda". The page body fills in
        // only after loading, hence waitUntil.
        assertEquals(setOf(id), prefs.getStringSet("1sdafhhghwwda", null))
        waitUntil { tipFragment.binding?.description?.text?.isNotEmpty() == true }
        val page = tipFragment.binding!!
        assertEquals("Day 1", page.dayCount.text.toString())
        assertTrue(page.description.text.isNotBlank())
        assertEquals(View.GONE, page.loadingContainer.root.visibility)

        click(page.close)
        val nav = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment_content_main)
        println("back stack: " + nav.currentBackStack.value.map { it.destination.displayName })
        assertEquals(View.GONE, binding.tipNewTag.visibility)
        // After recreate the same id is kept and the shown list stays at one, so a restart does
        // not pick a new tip.
        controller.recreate()
        idle()
        assertEquals(id, prefs.getString("3vbnghs34sdssngdwda", null))
        assertEquals(1, SubscriptionPrefs.getShownTipIds(app).size)
    }

    @Test
    fun onceEveryTipWasShownTheLastOneStays() {
        // With five ids saved, the fifth and last one stays on the panel, shown as Day 5.
        SubscriptionPrefs.saveShownTipIds(app, listOf("2", "5", "1", "4", "3"))
        start()
        assertTrue(binding.tipText.text.toString().endsWith("Fewer or less?"))
        assertTrue(binding.tipText.text.startsWith("Grammar Tip for Day 5:"))
    }

    @Test
    fun aFailedPageShowsTheErrorAndRetryLoadsIt() {
        TipPages.ensureUp()
        start()
        // The server is stopped after start so the page request fails. up brings it back on the
        // same port before retry is clicked.
        TipPages.down()
        click(binding.tipPanel)
        waitUntil { tipFragment.binding?.errorContainer?.root?.visibility == View.VISIBLE }
        assertEquals("Please check your network connection.", tipFragment.binding!!.errorContainer.text.text.toString())
        TipPages.up()
        click(tipFragment.binding!!.errorContainer.retry)
        waitUntil { tipFragment.binding!!.description.text.isNotEmpty() }
        assertEquals(View.GONE, tipFragment.binding!!.errorContainer.root.visibility)
    }

    @Test
    fun theListHoldsTheShownTipsAndOpensOne() {
        TipPages.ensureUp()
        SubscriptionPrefs.saveShownTipIds(app, listOf("2", "4"))
        start()
        click(binding.tipPanel)
        click(tipFragment.binding!!.reviewButton)
        val list = screen<TipsListFragment>()
        val recycler = list.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewTips)
        // Measuring and laying out the list by hand at 400 by 2000 creates its view holders. With
        // ids 2 and 4 shown, the adapter reports 4 items, and position 1 holds the Day 2 row.
        recycler.measure(0, 0); recycler.layout(0, 0, 400, 2000)
        assertEquals(4, recycler.adapter!!.itemCount)
        val row = recycler.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(texts(row).containsAll(listOf("Day 2", "Who or whom?")))
        click(row)
        // A tip opened from the list hides its review button.
        assertEquals(View.GONE, tipFragment.binding!!.reviewButton.visibility)
        waitUntil { tipFragment.binding!!.title.text.toString() == "Who or whom?" }
    }
}
