/*
 * Measures the flight area and the student list, then places one hidden rocket for each student
 * over the game layout. It writes the area's window origin and plot size into the fragment, and
 * stores the icon position of each student in the adapter, keyed by serial number. It then builds
 * a RocketView2 for each entry in studentPositions and anchors it by left and top margins through
 * the fragment's constraintSet.
 */
package app.group.diff

import android.view.View
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.di2.ViewIds
import app.focus.rocket.RocketView2
import app.group.adapter.StudentAdapter
import app.util.dpToPxInt

class RocketPositionRunnable(val rgf:GroupRocketGameFragment) : Runnable {

    override fun run() {

        val plane_area: Space = rgf.requireView().findViewById(ViewIds.flight_area)
        val loc_plane_area = intArrayOf(0, 0)
        plane_area.getLocationInWindow(loc_plane_area)
        rgf.originX = loc_plane_area[0]
        rgf.originY = loc_plane_area[1]

        // Plot height leaves dpToPxInt(130F) off the area; if that yields 260, a 1000 px tall area
        // gives 740.
        rgf.plotWidth = rgf.requireView().findViewById<Space>(ViewIds.flight_area)!!.width
        rgf.plotHeight =
            rgf.requireView().findViewById<Space>(ViewIds.flight_area)!!.height - dpToPxInt(
                130F
            )

        val adapter: StudentAdapter = rgf.groupStudentsListAdapter
        for ((index, student) in adapter.data.withIndex()) {
            // Stops at adapter.itemCount, so data entries beyond the adapter's count are skipped.
            if (index > adapter.itemCount - 1) {
                break
            }
            // Find student in list
            val vh: StudentAdapter.StudentViewHolder =
                rgf.requireView().findViewById<RecyclerView>(ViewIds.list_students)
                    .findViewHolderForLayoutPosition(index) as StudentAdapter.StudentViewHolder
            val studentIconLocation = intArrayOf(0, 0)
            vh.view.findViewById<AppCompatImageView>(ViewIds.image_background)
                .getLocationOnScreen(studentIconLocation)

            // Shifts the stored point 7 dp left and 58 dp up from the icon's screen corner; the
            // pair later serves as left and top margins.
            rgf.studentPositions[student.serialNumber] = intArrayOf(
                studentIconLocation[0] - dpToPxInt(
                    7F
                ),
                studentIconLocation[1] - dpToPxInt(
                    58F
                )
            )
        }

        rgf.constraintSet = ConstraintSet()

        // Start from the game layout's current constraints
        rgf.constraintSet.clone(rgf.requireView().findViewById<ConstraintLayout>(ViewIds.layout_game))

        rgf.studentPositions.forEach { (serialNumber, pos) ->
            val rocketView = RocketView2(rgf.requireContext())
            rocketView.id = View.generateViewId()
            rocketView.startFireAnimation()
            rgf.requireView().findViewById<ConstraintLayout>(ViewIds.layout_game).addView(rocketView)
            // Added fully transparent, so the rocket stays hidden until its alpha is raised.
            rocketView.alpha = 0f
            rgf.studentViews[serialNumber] = rocketView

            val set: ConstraintSet = rgf.constraintSet
            // Re-cloned each pass so the set knows the view just added; constraints applied in
            // earlier passes come back from the layout.
            set.clone(rgf.requireView().findViewById<ConstraintLayout>(ViewIds.layout_game))

            set.connect(rocketView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, pos[0])
            set.connect(rocketView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, pos[1])

            // Apply changes
            set.applyTo(rgf.requireView().findViewById<ConstraintLayout>(ViewIds.layout_game))
        }
    }
}
