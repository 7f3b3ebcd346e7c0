/*
 * Shows the signed-in user's avatar and name above a list of preference items and routes taps to
 * the profile screen or to logout. The adapter's items come from PreferenceItem values, with
 * disabled ones left out for teachers. User data arrives as LiveData from the view model and is
 * observed with the view's lifecycle, so updates stop when the view is destroyed. Clicks go
 * through one listener class keyed by an index: 0 and 1 open the profile, and 2 logs out.
 */
package tech.velvivan.focuscourse.preference.ui.fragments

import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.BaseFragment
import app.util.requestManager
import app.navigation.NavigationManager
import com.orhanobut.logger.Logger
import tech.velvivan.base.R as BaseR
import app.base.avatar.AvatarViewTarget
import app.model.User
import tech.velvivan.focuscourse.preference.R
import app.preference.model.PreferenceItem
import app.preference.ui.PreferenceAdapter
import app.preference.viewmodel.PreferenceViewModel
import app.ui.decoration.DividerItemDecoration

class PreferenceFragment : BaseFragment() {
    private val preferenceViewModel by viewModel<PreferenceViewModel>()
    /**
     * Lazy, so requireContext is only called when onViewCreated first sets the adapter while the
     * fragment is attached.
     */
    private val preferenceAdapter by lazy { PreferenceAdapter(requireContext(), getVisiblePreferences()) }

    /**
     * Keeps a reference to the fragment for as long as the view it is set on keeps the listener.
     */
    private class ClickListener(
        private val index: Int,
        private val fragment: PreferenceFragment,
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (index) {
                0, 1 -> {
                    fragment.openProfile()
                }

                2 -> {
                    // The user flow is cleared on the fragment's lifecycle scope. Navigation to
                    // login and finishAffinity, which finishes this activity and those below it in
                    // the task with the same affinity, run right away without waiting for that
                    // coroutine.
                    fragment.lifecycleScope.launch { handleLoggedOut() }
                    ARouter.getInstance().build("/user/login").navigation()
                    fragment.requireActivity().finishAffinity()
                }

                else -> throw NullPointerException()
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.preference_fragment_main

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listPreference = requireView().findViewById<RecyclerView>(R.id.list_preference)
        listPreference.layoutManager = LinearLayoutManager(requireContext())
        // Divider thickness and inset come from dimension resources, truncated to whole pixels by
        // toInt.
        listPreference.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL, listPreference.resources.getDimension(R.dimen.base_divider_width).toInt(), listPreference.resources.getDimension(R.dimen.base_medium_size).toInt(), false))
        listPreference.adapter = preferenceAdapter
        requireView().findViewById<AppCompatTextView>(R.id.text_username).setOnClickListener(ClickListener(0, this))
        requireView().findViewById<AppCompatImageView>(R.id.img_avatar).setOnClickListener(ClickListener(1, this))
        requireView().findViewById<AppCompatTextView>(R.id.text_logout).setOnClickListener(ClickListener(2, this))
        // The safe call attaches no observer when the view model returns null; null user values
        // are ignored.
        preferenceViewModel.getPreferencesData()?.observe(viewLifecycleOwner) { user ->
            user ?: return@observe
            val avatarView = requireView().findViewById<AppCompatImageView>(R.id.img_avatar)
            // The gender code is matched against the enum; any code other than Female, including
            // an unknown one, gets the male default avatar.
            val defaultAvatar = when (User.Gender.values().firstOrNull { it.code == user.gender }) {
                User.Gender.Female -> BaseR.drawable.base_ic_avatar_female
                else -> BaseR.drawable.base_ic_avatar_male
            }
            val avatarUrl = user.avatar
            if (avatarUrl.isNotBlank()) {
                val requestBuilder = avatarView.requestManager()
                    .load(avatarUrl)
                val requestOptions = RequestOptions.circleCropTransform()
                    .placeholder(defaultAvatar)
                // The remote avatar is cropped to a circle, with the gender default shown while it
                // loads.
                requestBuilder.apply(requestOptions).into(AvatarViewTarget(avatarView))
            } else {
                // Without a URL, the gender default is put into the img_avatar layer of the
                // base_avatar layer list; if that drawable is not a LayerDrawable, the cast throws
                // and the error is only logged.
                try {
                    val drawable = avatarView.context.getDrawable(BaseR.drawable.base_avatar) as LayerDrawable
                    drawable.setDrawableByLayerId(BaseR.id.img_avatar, avatarView.context.getDrawable(defaultAvatar))
                    avatarView.setImageDrawable(drawable)
                } catch (ex: Exception) {
                    Logger.e("Target ImageView does not have Drawable or LayerDrawable")
                }
            }
            requireView().findViewById<AppCompatTextView>(R.id.text_username).text = user.name
        }
    }

    /**
     * Non-teachers see every item; teachers see only items whose enabled flag is true.
     */
    private fun getVisiblePreferences() = PreferenceItem.values().filter { !(isTeacher && !it.enabled) }

    private fun openProfile() {
        ARouter.getInstance().build("/user/profile").navigation()
    }
}

/**
 * Forgets the signed-in user; the user module (not in this repository) keeps the login itself.
 */
private suspend fun handleLoggedOut() {
    // Nothing here suspends; it only has to be called from a coroutine, such as the one launched
    // by the logout click.
    NavigationManager.INSTANCE.userFlow = null
}
