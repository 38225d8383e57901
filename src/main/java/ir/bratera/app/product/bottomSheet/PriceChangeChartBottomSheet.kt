/*
 * Plots a product's price history as a line chart in a bottom sheet. newInstance packs a list of
 * ProductPriceInfo into the arguments, and onViewCreated reads it into data before calling
 * setupChart, which uses each list index as an x value. Priced items form the visible line, while
 * unpriced items become invisible points at zero in a second dataset. Tapping a point shows
 * CustomMarkerView, which looks up the tapped index's date in the same list.
 */
package ir.bratera.app.product.bottomSheet

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.BottomSheetProductPriceChangeChartBinding
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class PriceChangeChartBottomSheet : Hilt_PriceChangeChartBottomSheet() {

    private lateinit var binding: BottomSheetProductPriceChangeChartBinding
    /**
     * Each item's list index is its x position, which the axis formatter and the marker both rely
     * on.
     */
    private lateinit var data: List<ProductPriceInfo>

    private fun setupChart() {
        binding.chart.apply {
            val entries = ArrayList<Entry>()
            val separateZeroEntries = ArrayList<Entry>()
            // Inside the chart's apply block a bare data means the chart's own data, so the
            // fragment's list is reached through the labelled this.
            for (index in this@PriceChangeChartBottomSheet.data.indices) {
                if (this@PriceChangeChartBottomSheet.data[index].price == null)
                // make a UnReachable Entry
                    separateZeroEntries.add(Entry(index.toFloat(), 0f))
            }
            // This dataset is fully transparent and cannot be highlighted, so it draws and reacts
            // to nothing, but its points still count toward the chart's axis ranges.
            val separateZerolineDataSet = LineDataSet(separateZeroEntries, "").apply {
                color = Color.TRANSPARENT
                setCircleColor(Color.TRANSPARENT)
                circleHoleColor = Color.TRANSPARENT
                circleRadius = 0f
                circleHoleRadius = 0f
                setDrawHorizontalHighlightIndicator(false)
                setDrawVerticalHighlightIndicator(false)
                setDrawCircles(false)
                setDrawCircleHole(false)
                setDrawValues(false)
                isHighlightEnabled = false
            }
            // Priced items keep their original index as x, so for prices a, null, b the line runs
            // from x 0 straight to x 2.
            for (index in this@PriceChangeChartBottomSheet.data.indices) {
                if (this@PriceChangeChartBottomSheet.data[index].price != null)
                    entries.add(Entry(index.toFloat(), this@PriceChangeChartBottomSheet.data[index].price!!.toFloat()))
            }
            val lineDataSet = LineDataSet(entries, "").apply {
                color = Color.BLACK
                setCircleColor(Color.parseColor("#FFE7DB"))
                circleHoleColor = Color.parseColor("#FFA78A")
                circleRadius = 6f
                circleHoleRadius = 3f
                setDrawHorizontalHighlightIndicator(false)
                setDrawVerticalHighlightIndicator(false)
            }
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Only x values inside the list get a label. It is the text after the first
                    // slash of the date, so a/b/c becomes b/c; a date with no slash is shown whole
                    // because indexOf gives -1.
                    return if (value >= 0 && value < this@PriceChangeChartBottomSheet.data.size) {
                        val date = this@PriceChangeChartBottomSheet.data[value.toInt()].date
                        date.substring(date.indexOf("/") + 1)
                    } else {
                        ""
                    }
                }
            }
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.gridColor = Color.parseColor("#E7E7E9")
            xAxis.isGranularityEnabled = true
            axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            }
            axisRight.isEnabled = false
            axisLeft.gridColor = Color.parseColor("#E7E7E9")
            axisLeft.isGranularityEnabled = true
            axisLeft.spaceBottom = 20f
            axisLeft.spaceTop = 20f
            setHighlightPerTapEnabled(true)
            setTouchEnabled(true)
            description = null

            // The zero dataset is appended after this, and only when at least one price is null.
            data = LineData(lineDataSet).apply {
                isHighlightEnabled = true
                setDrawValues(false)
            }

            if (separateZeroEntries.isNotEmpty())
                (data as LineData).addDataSet(separateZerolineDataSet)

            // The marker is built only while the fragment has an activity to serve as its context;
            // chartView lets the marker refer to the chart it is drawn on.
            activity?.let { context ->
                val customMarkerView = CustomMarkerView(
                    context,
                    R.layout.layout_price_chart_marker,
                    this@PriceChangeChartBottomSheet.data
                )
                customMarkerView.chartView = this
                marker = customMarkerView
            }
            invalidate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetProductPriceChangeChartBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give an empty list and so an empty chart. This must run before
        // setupChart, because data is lateinit.
        data = arguments?.getParcelableArrayList<ProductPriceInfo>(KEY_DATA)?.toList()
            ?: emptyList()
        setupChart()

        binding.apply {
            ibClose.setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    class CustomMarkerView(
        context: Context?,
        layoutResource: Int,
        private val data: List<ProductPriceInfo>
    ) : MarkerView(context, layoutResource) {

        private val tvPrice: TextView = findViewById(R.id.tvPrice)
        private val tvDate: TextView = findViewById(R.id.tvDate)

        /**
         * Moves the marker left by half its width and up by its full height, so it sits centred
         * above the tapped point.
         */
        override fun getOffset(): MPPointF {
            return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
        }

        override fun refreshContent(e: Entry, highlight: Highlight?) {
            // A y of exactly 0 counts as an unpriced point: the text views are left as they were
            // and no highlight is passed on.
            if (e.y == 0f)
                super.refreshContent(e, null)
            else {
                tvPrice.text = PriceUtils.getCorrectPriceString(e.y.toInt())
                // x is the list index set in setupChart, so it maps back to that item's date.
                tvDate.text = data[e.x.toInt()].date
                super.refreshContent(e, highlight)
            }
        }
    }

    @Parcelize
    data class ProductPriceInfo(val price: Int?, val date: String) : Parcelable

    companion object {
        private const val KEY_DATA = "data"

        /**
         * The list is stored in the arguments under KEY_DATA, which the framework keeps when it
         * recreates the fragment, and onViewCreated reads it from there.
         */
        fun newInstance(data: ArrayList<ProductPriceInfo>) = PriceChangeChartBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(KEY_DATA, data)
            }
        }
    }
}
