/*
 * Shows the saved user profiles, with the main user at the top, and lets the user add, delete or
 * pick one. Picking a profile hides the list behind a progress bar, writes the main user's current
 * data into that profile's database row and sends the picked profile's data to the server through
 * Retrofit. The list comes back once the request answers: after insertMainUserToDatabase finishes
 * on success, or together with an error toast otherwise. Every database change made here is
 * followed by getOtherUserList, and the resulting otherUsersState rebuilds the whole list.
 */
package com.tellenex.numerology2.ui.fragment.profile

import ab.AppPreferences
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tellenex.core.databinding.ChooseUserFragmentBinding
import com.tellenex.core.model.OtherUserModel
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.activity.MainActivity
import com.tellenex.numerology2.ui.base.VMBaseFragment
import e.g_2
import e.h_2
import hc.ProfileViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ob.MainUserItemModel_
import ob.OtherUserItemModel_
import ob.SeparateLineItemModel_
import org.json.JSONObject
import rb.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ua.AddUserDelegate
import unnamed.FragmentViewBindingDelegate
import com.tellenex.core.ext.onClick
import va.ViewModelHelper
import va.showToast
import unnamed.HomePageComponentHolder.homePageComponent

/**
 * The view model comes from provideViewModel, and the list is built in onSetObservers from
 * otherUsersState.
 */
class ChooseUserFragment : VMBaseFragment<ProfileViewModel>() {
    override val binding: ChooseUserFragmentBinding by FragmentViewBindingDelegate(
        ChooseUserFragmentBinding::class.java, null
    )
    /**
     * Backing field for addUserDelegate; it stays uninitialized until the add button is first
     * tapped, so any read outside that getter must check isInitialized first.
     */
    private lateinit var _addUserDelegate: AddUserDelegate

    /**
     * The toolbar and the main-user header in the list run the same g_2 call.
     */
    override fun initView() {
        super.initView()
        with(binding) {
            toolbar.onClick {
                g_2.g(this@ChooseUserFragment).g()
            }
            addUser.onClick {
                addUserDelegate.show()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding.animatedBackground.start()
    }

    override fun onStop() {
        super.onStop()
        binding.animatedBackground.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment keeps the delegate after its view is gone, so the dialog and binding
        // references are cleared here; the check avoids an UninitializedPropertyAccessException
        // when the add button was never used.
        if (this::_addUserDelegate.isInitialized) {
            _addUserDelegate.dialog = null
            _addUserDelegate.dialogBinding = null
        }
    }

    /**
     * The instance is kept in the store from ViewModelHelper.getStoreOwner(), so later calls get
     * the same ProfileViewModel while that store lives; it is also recorded in
     * ViewModelHelper.viewModels under its class.
     */
    override fun provideViewModel(): ProfileViewModel {
        ViewModelHelper.getStoreOwner()
        val createdViewModel = ViewModelProvider(ViewModelHelper.getStoreOwner(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory builds only ProfileViewModel, taken from homePageComponent; any
                // other class fails at once.
                if (modelClass != ProfileViewModel::class.java) {
                    throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
                return homePageComponent.profileViewModel() as T
            }
        }).get(ProfileViewModel::class.java)
        ViewModelHelper.viewModels[ProfileViewModel::class.java] = createdViewModel
        return createdViewModel
    }

    /**
     * Built on first access with requireContext(), so it may be read only while the fragment is
     * attached; its callback stores the new user and reloads the list.
     */
    private val addUserDelegate: AddUserDelegate
        get() {
            if (!this::_addUserDelegate.isInitialized) {
                _addUserDelegate = AddUserDelegate(requireContext()) {
                    viewModel.otherUsersRepository.insertOtherUser(it)
                    viewModel.getOtherUserList()
                }
            }
            return _addUserDelegate
        }

    override fun onSetObservers() {
        super.onSetObservers()
        // Read once when the observers are set; it throws if mainUserState has no value yet, and
        // every later pick sends this same avatar.
        val avatar = viewModel.mainUserState.value!!.profile.user.avatar
        // Requests the list so that the observer below receives a first state.
        viewModel.getOtherUserList()

        // Each new state rebuilds all models: the main-user header, a separator, then one row per
        // entry of state.users in order; with no other users only the first two are shown.
        viewModel.otherUsersState.observe(viewLifecycleOwner) { state ->
            binding.chooseUserFragmentRVOtherUsers.withModels {
                val mainUser = state.mainUser
                val header = MainUserItemModel_()
                header.userId(mainUser.id)
                header.name(mainUser.name)
                header.date(Triple(mainUser.day, mainUser.month, mainUser.year))
                header.sex(mainUser.sex)
                header.onClick {
                    g_2.g(this@ChooseUserFragment).g()
                }
                add(header)

                val separateLine = SeparateLineItemModel_()
                separateLine.id("separateLine")
                add(separateLine)

                for (user in state.users) {
                    val item = OtherUserItemModel_()
                    item.userId(user.id)
                    item.name(user.name)
                    item.date(Triple(user.day, user.month, user.year))
                    item.sex(user.sex)
                    // Both calls below start asynchronous work without waiting for each other, so
                    // the database write and the network request can finish in either order.
                    item.onClick {
                        (requireActivity() as MainActivity).setCalendarWasInit(false)
                        // The list stays hidden until the save request completes; onResponse and
                        // onFailure show it again.
                        binding.chooseUserFragmentRVOtherUsers.visibility = View.GONE
                        binding.chooseUserFragmentPBLoading.visibility = View.VISIBLE
                        // Throws if the picked user has no id.
                        updateOtherUser(user.id!!)
                        saveUser(user.name, user.day, user.month, user.year, user.sex, avatar)
                    }
                    item.onDelete {
                        val profileViewModel = viewModel
                        // -100 marks a user without a stored id
                        val id = user.id ?: -100L
                        // A user without an id is not deleted; after a delete the reloaded list
                        // rebuilds these models.
                        if (id != -100L) {
                            profileViewModel.otherUsersRepository.database.otherUsersEntityDao().delete(id)
                            profileViewModel.getOtherUserList()
                        }
                    }
                    add(item)
                }
            }
        }
    }

    /**
     * Copies the main user's first emitted data into the other-user row with the given id, so the
     * picked profile's row then holds the main user's data.
     */
    private fun updateOtherUser(id: Long) {
        h_2.d(this).launch {
            // The body runs only for the first value the flow emits.
            viewModel.userRepository.getUser().take(1).collect { user ->
                val profileViewModel = viewModel
                val otherUser = OtherUserModel(id, user.name, user.day, user.month, user.year, user.sex)
                val repository = profileViewModel.otherUsersRepository
                try {
                    repository.database.otherUsersEntityDao().update(
                        otherUser.id!!,
                        otherUser.name,
                        otherUser.day,
                        otherUser.month,
                        otherUser.year,
                        otherUser.sex
                    )
                } catch (e: Exception) {
                }
                // Runs even when the update threw, because the empty catch above ignores the
                // error.
                profileViewModel.getOtherUserList()
            }
        }
    }

    /**
     * Sends the picked profile to the server under the stored user id; on Android, Retrofit runs
     * these callbacks on the main thread, so they can change the views directly.
     */
    private fun saveUser(name: String, day: Int, month: Int, year: Int, sex: Int, avatar: Int) {
        val apiClient = ApiClient(requireContext())
        try {
            apiClient.api.edit(
                "android",
                5,
                AppPreferences.getInstance(requireContext()).getUserId(),
                name,
                day,
                month,
                year,
                sex,
                avatar
            ).enqueue(object : Callback<JSONObject> {
                override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                    binding.chooseUserFragmentRVOtherUsers.visibility = View.VISIBLE
                    binding.chooseUserFragmentPBLoading.visibility = View.GONE
                    showToast(requireContext(), getString(R.string.get_data_error))
                }

                override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                    val body = response.body()
                    // Counts as success only when a body was parsed and its success field is true;
                    // any other answer, including an error status with a null body, takes the else
                    // branch.
                    if (body != null && body.getBoolean("success")) {
                        // The list returns and g_2 runs only after insertMainUserToDatabase has
                        // finished inside this coroutine.
                        h_2.d(this@ChooseUserFragment).launch {
                            viewModel.insertMainUserToDatabase(requireContext())
                            binding.chooseUserFragmentRVOtherUsers.visibility = View.VISIBLE
                            binding.chooseUserFragmentPBLoading.visibility = View.GONE
                            g_2.g(this@ChooseUserFragment).g()
                        }
                    } else {
                        // Shows the list again so the user can pick another profile after a
                        // rejected save.
                        binding.chooseUserFragmentRVOtherUsers.visibility = View.VISIBLE
                        binding.chooseUserFragmentPBLoading.visibility = View.GONE
                        showToast(requireContext(), getString(R.string.get_data_error))
                    }
                }
            })
        } catch (e: Exception) {
        }
    }
}
