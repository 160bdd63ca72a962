/*
 * Applies values sent to the first fragment according to a kind fixed at construction. Kinds 0 and
 * 1 take a FilterItem and show it in the language or tone row. Any other kind takes a config state
 * and, once that state is READY, parses the remote config "languages" and "tones" strings into the
 * view model.
 */
package app.typing

import app.api.ConfigHelper
import app.api.ConfigState
import app.ui.setLanguageVisible
import app.ui.setToneVisible
import com.zalrerel.typingassistant.fragments.firstFragment.FirstFragment
import com.zalrerel.typingassistant.network.models.FilterItem
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FilterItemHandler(private val fragment: FirstFragment, private val kind: Int) : Function1<Any, Unit> {

    override fun invoke(arg: Any) {
        when (kind) {
            0, 1 -> {

                applyFilterItem(arg as FilterItem)

            }
            else -> {

                // A null parse result becomes an empty list, so neither list is left null. Any
                // state other than READY leaves both lists unchanged.
                val loaded = arg == ConfigState.READY

                if (loaded) {
                    fragment.viewModel.languages =
                        ConfigHelper.parseFilters(FirebaseRemoteConfig.getInstance().getString("languages"))
                            ?: listOf()
                    fragment.viewModel.tones =
                        ConfigHelper.parseFilters(FirebaseRemoteConfig.getInstance().getString("tones"))
                            ?: listOf()
                }
            }
        }
    }

    fun applyFilterItem(item: FilterItem) {

        when (kind) {
            0 -> {

                fragment.binding.language.valueText.text = item.title
                fragment.binding.setLanguageVisible(item.id != 0)

            }
            else -> {
                // Kind 1 and every kind other than 0 reach this branch, so all of them write to
                // the tone row.
                fragment.binding.tone.valueText.text = item.title
                fragment.binding.setToneVisible(item.id != 0)
            }
        }
    }
}
