/*
 * Runs the class rocket game. When the view is created, it sets up a horizontal student list and
 * observes the view model's student data. That data fills the list and reaches each student's
 * rocket view. The same method opens the start dialog, whose action starts the host activity's
 * game. Rocket views and positions are kept per student in maps keyed by serial number. startGame
 * turns on the view model's data observation. The pause, resume and stop steps do nothing.
 */
package app.group.diff

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di2.LayoutIds
import app.di2.ViewIds
import app.focus.rocket.RocketView2
import app.group.adapter.StudentAdapter
import app.rocket.dialog.RocketStartDialog

/**
 * The class's rocket game (absent from the repository; written from the calls of
 * RocketPositionRunnable and ExitGameAction): one rocket per student over the students' list,
 * started from RocketStartDialog. The students come from RocketViewModel.studentData, the class
 * service's data, which this repository does not hold.
 */
class GroupRocketGameFragment : RocketGameBaseFragment() {
    /**
     * These start at 0, and nothing in this class changes them.
     */
    var originX = 0
    var originY = 0
    var plotWidth = 0
    var plotHeight = 0
    lateinit var groupStudentsListAdapter: StudentAdapter
    val studentPositions = mutableMapOf<String, IntArray>()
    lateinit var constraintSet: ConstraintSet
    val studentViews = mutableMapOf<String, RocketView2>()
    private var startDialog: RocketStartDialog? = null

    override fun getLayoutResId(): Int = LayoutIds.training_fragment_group_rocket_game

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        groupStudentsListAdapter = StudentAdapter(requireContext())
        view.findViewById<RecyclerView>(ViewIds.list_students).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = groupStudentsListAdapter
        }
        // If studentData is null, no observer is added and the list stays empty.
        rocketGameViewModel.studentData?.observe(viewLifecycleOwner, Observer { students ->
            groupStudentsListAdapter.data = students
            groupStudentsListAdapter.notifyDataSetChanged()
            // view.post runs the runnable on the main thread after the current work, not inside
            // this callback. This is only done while no rocket view is stored. Once views exist,
            // an emission only pushes each student's data onto the view stored under its
            // serialNumber, and a student with no view is skipped by ?.
            if (studentViews.isEmpty()) view.post(RocketPositionRunnable(this))
            students.forEach { studentViews[it.serialNumber]?.studentData = it }
        })
        // The dialog opens as soon as the view exists. Its action calls startGame on the host
        // RocketGameActivity, not on this fragment.
        startDialog = RocketStartDialog(requireContext()) { getRocketGameViewModel2().startGame() }.apply { show() }
    }

    override fun onDestroyView() {
        // Dismissing here stops the dialog from outliving its view. Setting it to null lets a
        // recreated view open a fresh one.
        startDialog?.dismiss()
        startDialog = null
        super.onDestroyView()
    }

    /**
     * The base class calls this on the first ON_START or ON_RESUME.
     */
    override fun startGame() = rocketGameViewModel.observeData()

    override fun pauseGame() {}

    override fun resumeGame() {}

    override fun stopGame() {}
}
