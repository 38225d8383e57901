/*
 * Shows the report row from PgpReportItemBinding and passes taps on its text to PgpListener with
 * the report's pgpId.
 */
package com.bratera.app.feature.search.pgp.persentation.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.search.databinding.PgpReportItemBinding
import com.bratera.app.feature.search.pgp.domain.entity.PgpContentUiModel
import com.bratera.app.feature.search.pgp.persentation.ui.callback.PgpListener

class ReportHolder(
    private val binding: PgpReportItemBinding,
    private val pgpListener: PgpListener,
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(report: PgpContentUiModel.Item.Report) {
        // Only reportTextView takes taps, not the whole row. The pgpId goes in as the groupId
        // argument.
        binding.reportTextView.setOnClickListener { pgpListener.onReportClick(report.pgpId) }
    }

    companion object {
        /**
         * The layout is inflated against parent so it gets the right layout params. attachToRoot
         * is false because RecyclerView adds the view itself.
         */
        fun create(parent: ViewGroup, pgpListener: PgpListener): ReportHolder {
            return ReportHolder(
                binding = PgpReportItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                pgpListener
            )
        }
    }
}
