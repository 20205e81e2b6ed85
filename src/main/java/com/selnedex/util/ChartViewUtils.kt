/*
 * Sets up an MPAndroidChart LineChart to show one series of entries. initChart styles the
 * description, axes and legend, hands the entries to setData, and then starts the X animation.
 * setData either reuses the chart's first data set and swaps in the new values, or builds a new
 * styled LineDataSet and wraps it in a LineData for the chart.
 */
package com.selnedex.util

import android.graphics.Color
import android.graphics.DashPathEffect
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class ChartViewUtils {

    /**
     * The axes are styled before setData runs, so the first layout already uses a left axis that
     * starts at 0 and has no right axis.
     */
    fun initChart(chart: LineChart, value:ArrayList<Entry>){

        chart.description.setEnabled(false)

        chart.setNoDataText("暂无数据")
                chart.setDrawGridBackground(false)
                chart.axisRight.isEnabled = false
                chart.legend.isEnabled = false // 不显示图例

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = Color.parseColor("#3F3F3F")
        xAxis.setDrawLabels(true)
        xAxis.setDrawGridLines(false)

        val leftAxis = chart.axisLeft
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        // The fill formatter in setData reads this minimum, so a filled area would reach down to 0
        // and not to the lowest entry.
        leftAxis.axisMinimum = 0f



        // The data is set before animateX so the animation plays over the new entries; the count
        // argument is not read by setData.
        setData(30,value,chart)
        chart.animateX(1500)

        val l = chart.legend

        // modify the legend ...
        l.form = Legend.LegendForm.LINE

    }

    fun setData(count: Int, values: ArrayList<Entry>, chart: LineChart) {
        //数据展示，点、线设置
        val set1: LineDataSet

        // When the chart already holds a data set, the first one is reused and only its mode, fill
        // and values change. The three notify calls then recompute the set, the data and the
        // chart, so the new values are drawn.
        if (chart.data != null && chart.data!!.dataSetCount > 0) {
            set1 = chart.data!!.getDataSetByIndex(0) as LineDataSet
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            set1.setDrawFilled(false)
            set1.values = values
            set1.notifyDataSetChanged()
            chart.data!!.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            set1 = LineDataSet(values, "服务费用明细")
            set1.setDrawIcons(false)
            set1.color = Color.parseColor("#26C378")
            set1.setCircleColor(Color.parseColor("#26C378"))
            set1.lineWidth = 2f
            set1.circleRadius = 2f
            set1.setDrawCircleHole(false)
            set1.formLineWidth = 1f
            set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set1.formSize = 15f
            set1.valueTextSize = 9f
            set1.enableDashedHighlightLine(10f, 5f, 0f)

            set1.setDrawFilled(true)
            // The fill baseline is the left axis minimum, which is 0 after initChart.
            set1.setFillFormatter { dataSet, dataProvider -> chart.axisLeft.axisMinimum }

            // 填充部分颜色
            set1.fillColor = Color.BLACK

            set1.mode = LineDataSet.Mode.CUBIC_BEZIER

            // This later false overrides the setDrawFilled(true) above, so a newly built set draws
            // no fill area.
            set1.setDrawFilled(false)
            set1.color = Color.parseColor("#26C378")

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the datasets

            // create a data object with the datasets

            val data = LineData(dataSets)

            // set data
            chart.data = data
        }
    }

}
