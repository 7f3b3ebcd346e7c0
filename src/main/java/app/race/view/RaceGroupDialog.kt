/*
 * A fixed-size, non-cancelable dialog that lists students. When its view is created, it attaches
 * the adapter, observes the shared student list, and then requests a fetch. Each delivered list
 * enables Start and refreshes the whole adapter. Pressing Start dismisses the dialog and then
 * invokes the supplied callback.
 */
package app.race.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di2.LayoutIds
import app.di2.ViewIds
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.race.view.GroupAdapter as RaceGroupAdapter
import app.util.dpToPxInt

class RaceGroupDialog(
    private val spanCount: Int,
    private val onStartClickListener: () -> Unit,
) : DialogFragment() {

    /**
     * The system recreates a shown dialog through this on restore. Its listener is not saved, so
     * onCreate closes it, and the race shows a new one once its road is ready again.
     */
    constructor() : this(0, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Koin scopes this view model to the host activity, so the dialog and the activity see the
     * same instance and the same students LiveData.
     */
    private val viewModel: RaceGameViewModel by sharedViewModel()

    /**
     * Lazy creation is needed because requireContext only works once the fragment is attached; the
     * first access is in onViewCreated.
     */
    val groupAdapter: RaceGroupAdapter by lazy { RaceGroupAdapter(requireContext(), spanCount) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(LayoutIds.training_layout_race_group_dialog, dialog?.findViewById(android.R.id.content), false)
        dialog?.window?.also {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            // The transparent window background lets the layout's own shape show, and the window
            // is fixed at 878 by 666 dp converted to pixels.
            it.setLayout(dpToPxInt(878.0f), dpToPxInt(666.0f))
        }
        dialog?.setCanceledOnTouchOutside(false)
        // Disabling cancel also blocks the back button, so apart from the restore path only the
        // Start button closes the dialog.
        isCancelable = false
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(ViewIds.list_students).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
        }
        view.findViewById<AppCompatButton>(ViewIds.btn_start).setOnClickListener {
            dismiss()
            onStartClickListener()
        }
        viewModel.students.observe(viewLifecycleOwner) {
            requireView().findViewById<Button>(ViewIds.btn_start).isEnabled = true
            groupAdapter.items = it
            groupAdapter.notifyDataSetChanged()
        }
        viewModel.fetchStudentList()
    }
}
