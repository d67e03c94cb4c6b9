/*
 * Shows one education or work-experience entry as a card and keeps it current while it is bound.
 * bindData stores the item in one of two exclusive fields and fills the logo, name, title, type
 * and date views. It then subscribes to three user-repository streams that swap in a newer copy
 * with the same id and redraw it on the main thread. The edit view opens the resume editor for
 * whichever item is stored. The bind helpers read those shared fields and dereference them, so
 * they rely on bindData having set the matching one.
 */
package org.solvoto.app.rx.module.educationWork.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.me.activities.AddResumeItemActivity;
import org.solvoto.app.rx.libs.utils.EducationUtils;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.RequestedPartner;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.rx.model.entity.partner.Partner;
import org.solvoto.app.tools.DateUtils;
import org.solvoto.app.tools.dagger.Injector;

public class EducationWorkCardFragmentViewHolder extends GWFragmentViewHolder {


    @BindView(R.id.imageViewProfile)
    ImageView ivProfile;

    @BindView(R.id.textViewCompanyName)
    TextView tvCompanyName;

    @BindView(R.id.textViewJobName)
    TextView tvJobName;

    @BindView(R.id.textViewJobType)
    TextView tvJobType;

    @BindView(R.id.textViewDate)
    TextView tvDate;

    /**
     * Non-null only while the card shows education; replaced in place when the university or
     * school stream delivers a copy with the same id.
     */
    private GwEducation education;

    /**
     * Non-null only while the card shows work experience; replaced when the work stream's first
     * element has the same id.
     */
    private GwWorkExperience workExperience;

    public static int getLayoutResourceId() {
        return R.layout.viewholder_education_work_card;
    }

    public EducationWorkCardFragmentViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindData(Object data) throws Exception {

        // Only the matching field is set here and the other is cleared; data of any other type
        // binds nothing but still sets up the subscriptions below.
        if (data instanceof GwEducation) {
            education = (GwEducation) data;
            workExperience = null;
            bindUni();
            bindEductation();
        } else if (data instanceof GwWorkExperience) {
            workExperience = (GwWorkExperience) data;
            education = null;
            bindCompany();
            bindWorkExperience();
        }

        // Only the first element of each emitted list is compared by id with the bound item, so a
        // changed entry at any later position is ignored. The filters read the field when a list
        // arrives, not at bind time, so after a rebind they match against the newly bound item.
        Injector.getConnectedComponent().provideUserRepository().workExperienceChanged()
        .filter(
                workExperienceList -> workExperience != null
        ).filter(
                workExperienceList -> workExperienceList.size() != 0
        ).filter(
                workExperienceList -> workExperienceList.get(0).getId().equals(workExperience.getId())
        ).observeOn(AndroidSchedulers.mainThread()).map(
                workExperienceList -> {
                    // Clearing education keeps the two fields exclusive before the work views are
                    // redrawn.
                    education = null;
                    workExperience = workExperienceList.get(0);
                    return workExperience;
                }
        ).doOnNext(
                newWorkExperience -> {
                    reBindWork();
                }
        ).compose(bindToLifecycle()).subscribe();


        // Each list is flattened on the computation scheduler and every element whose id equals
        // the bound education's id is passed on; if several match, each replaces the field and
        // redraws in turn, so the last one wins.
        Injector.getConnectedComponent().provideUserRepository().uniEducationChanged()
        .filter(
                educations -> education != null
        ).flatMap(
                currentEducation -> Observable.fromIterable(currentEducation)
                .filter(
                        mEducation -> mEducation.getId().equals(education.getId())
                ).subscribeOn(Schedulers.computation())
        ).filter(
                mEducation -> mEducation != null

        ).observeOn(AndroidSchedulers.mainThread()).map(
                mEducation -> {
                    // Written after observeOn, so the field is only changed on the main thread,
                    // where the views are redrawn.
                    education = mEducation;
                    return mEducation;
                }
        ).doOnNext(
                mEducation -> {
                    reBindEducation();
                }
        ).compose(bindToLifecycle()).subscribe();

        // Same id match as the university stream, but it moves to the main thread first, so the
        // non-null check runs there before the list is searched on the computation scheduler.
        Injector.getConnectedComponent().provideUserRepository().schoolEducationChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .filter(
                datas -> education != null
        )
        .flatMap(
                schoolEducation -> Observable.fromIterable(schoolEducation)
                .filter(
                        educationSchool -> educationSchool.getId().equals(education.getId())
                )
                .subscribeOn(Schedulers.computation())
        ).filter(
                school -> school != null
        ).observeOn(AndroidSchedulers.mainThread())
        .map(
                school -> {
                    education = school;
                    return school;
                }
        ).doOnNext(
                partnerGwEducation -> {
                    reBindEducation();
                }
        ).compose(bindToLifecycle()).subscribe();
    }

    @OnClick(R.id.textViewEdit)
    public void onEditClick() {
        Intent intent = null;
        if (workExperience != null) {
            intent = AddResumeItemActivity.startEditResumeItemActivity(context(), "company", workExperience);

            context().startActivity(intent);
        } else if (education != null) {

            intent = AddResumeItemActivity.startEditResumeItemActivity(context(), EducationUtils.determineOrganizationType(education), education);
            context().startActivity(intent);
        }
    }


    /**
     * Redraw helpers for the update streams; each needs its matching field to be non-null.
     */
    private void reBindEducation() {
        bindUni();
        bindEductation();
    }

    private void reBindWork() {
        bindCompany();
        bindWorkExperience();
    }

    /**
     * The confirmed organization supplies logo and name; the requested one is the fallback; with
     * neither, the placeholder image is shown.
     */
    private void bindUni() {
        Partner organization = null;
        RequestedPartner requestedPartner = null;


        if (education != null) {
            organization = education.getOrganization();
            requestedPartner = education.getRequestedOrganization();
        }

        if (organization != null) {

            UserAbstract.setPictureIntoImageView(ivProfile, organization);
            tvCompanyName.setText(organization.getDisplayName());

        } else if (requestedPartner != null) {
            RequestedPartner.setPictureIntoImageView(ivProfile, requestedPartner);
            tvCompanyName.setText(requestedPartner.getName());
        } else {
            UserAbstract.setPictureIntoImageView(ivProfile, R.drawable.res_image_placeholder, null);
        }


    }

    /**
     * Same precedence as bindUni, read from the work experience.
     */
    private void bindCompany() {
        Partner organization = null;
        RequestedPartner requestedPartner = null;


        if (workExperience != null) {
            organization = workExperience.getOrganization();
            requestedPartner = workExperience.getRequestedOrganization();
        }

        if (organization != null) {

            UserAbstract.setPictureIntoImageView(ivProfile, organization);
            tvCompanyName.setText(organization.getDisplayName());

        } else if (requestedPartner != null) {
            RequestedPartner.setPictureIntoImageView(ivProfile, requestedPartner);
            tvCompanyName.setText(requestedPartner.getName());
        } else {
            UserAbstract.setPictureIntoImageView(ivProfile, R.drawable.res_image_placeholder, null);
        }


    }


    /**
     * Degree name first, then description, then an empty string; education must be non-null.
     */
    private String descr() {
        if (education.getDegreeName() != null) {
            return education.getDegreeName();
        } else if (education.getDescription() != null) {
            return education.getDescription();
        }
        return "";
    }


    private void bindEductation() {
        tvJobName.setText(descr());
        tvJobType.setText(education.getDegreeLevel() != null ? education.getDegreeLevel() : "");
        tvDate.setText(generateDurationString(null, education));

        // A year of 0 counts as missing. With both years, e.g. 2015 and 2019, the text is "2015 -
        // 2019". Otherwise a missing year becomes an empty string, so a start of 2015 alone gives
        // "2015" followed only by padding spaces from the %1s and %2s widths.
        if (DateUtils.getYearFromDate(education.getStartDate()) != 0 && DateUtils.getYearFromDate(education.getEndDate()) != 0) {
            tvDate.setText(String.format("%1s - %2s",
                    DateUtils.getYearFromDate(education.getStartDate()) != 0 ? DateUtils.getYearFromDate(education.getStartDate()) : "",
                    DateUtils.getYearFromDate(education.getEndDate()) != 0 ? DateUtils.getYearFromDate(education.getEndDate()) : ""));
        } else {
            tvDate.setText(String.format("%1s %2s",
                    DateUtils.getYearFromDate(education.getStartDate()) != 0 ? DateUtils.getYearFromDate(education.getStartDate()) : "",
                    DateUtils.getYearFromDate(education.getEndDate()) != 0 ? DateUtils.getYearFromDate(education.getEndDate()) : ""));
        }
    }

    private void bindWorkExperience() {
        tvJobName.setText(workExperience.getJobTitle() != null ? workExperience.getJobTitle() : "");
        // The job-field check decides whether anything shows, but the display form of the field is
        // the text used.
        tvJobType.setText(workExperience.getJobField() != null ? workExperience.getDisplayJobField() : "");
        tvDate.setText(generateDurationString(workExperience, null));
    }

    /**
     * Formats both dates as "MMM yyyy" in the default locale. A work experience counts as ongoing:
     * a missing end date prints the present label, and a bullet with the DateUtils duration
     * follows. For education, a missing end date becomes the current date and no duration is
     * added. A null start date yields an empty string.
     */
    private String generateDurationString(GwWorkExperience experience, GwEducation education) {
        Date startDate = null;
        Date endDate = null;
        SimpleDateFormat format;

        final StringBuilder durationBuilder = new StringBuilder();
        boolean isOngoing = (experience != null);

        if (experience != null) {
            startDate = experience.getStartDate();
            endDate = experience.getEndDate();
        } else if (education != null) {
            startDate = education.getStartDate();
            endDate = education.getEndDate();
        }

        // E.g. work from March 2018 with no end gives "Mar 2018 - ", then the present label, " • "
        // and the duration.
        if (startDate != null) {
            if ((endDate == null) && (!isOngoing)) {
                endDate = new Date();
            }

            format = new SimpleDateFormat("MMM yyyy");
            durationBuilder
                    .append(format.format(startDate))
                    .append(" - ");
            if (endDate != null) {
                durationBuilder.append(format.format(endDate));
            } else {
                if (isOngoing) {
                    durationBuilder.append(context().getString(R.string.lbl_present));
                }
            }
            if (experience != null) {
                durationBuilder
                        .append(" \u2022 ")
                        .append(DateUtils.getDurationString(startDate, endDate, context()));
            }
        }
        return durationBuilder.toString();
    }

}
