package app.stats;

import com.fenverex.headline.vo.CaseFiterConditionVO;
import com.fenverex.headline.vo.CommonFilterItemVO;
import com.fenverex.headline.vo.CommonFilterVO;
import com.fenverex.headline.vo.LawFiterConditionVO;
import com.fenverex.headline.vo.WisdomSearchResultFilterCaseBean;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean.ChildBean;
import com.fenverex.headline.vo.dto.judge.CaseTypeRingDto;
import com.fenverex.headline.vo.dto.judge.JudgeFiterConditionVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the search-filter beans from the server's filter conditions.
 * <p>
 * Every list of a built bean is a fresh list of fresh ChildBean copies, so two beans filled from
 * one response never share entries. Lists that the screens extend by search ("input" lists: area,
 * trial level, and in the build* filters also cause and issuer) end with the placeholder entry
 * (name 请输入, type HeadlineConstants.emptyType). In the fill* filters the cause and issuer lists
 * hold only the entries picked from their option tree (the screens send every entry), so they
 * start empty; the lists backed by an option tree (caseListData, leaveListData, issuerListData)
 * start as empty pick lists. Lists without a server source start empty, never null.
 */
public final class FilterBuilder {

    private static final String HINT = "请输入";

    private FilterBuilder() {
    }

    /** Puts one group of the case tree response into the case filter. */
    public static void fillCaseFilter(WisdomSearchResultFilterCaseBean target, CommonFilterVO.BodyBean bean) {
        ensureCase(target);
        if (bean == null) {
            return;
        }
        String key = keyOf(bean);
        List<CommonFilterItemVO> children = bean.getChildren();
        if (has(key, "cause", "reason", "案由")) {
            target.setCaseListData(children);
        } else if (has(key, "courtlevel", "court_level", "法院层级", "法院级别")) {
            target.setLeaveListData(children);
        } else if (has(key, "document", "文书")) {
            target.setDocumentTypeList(flatten(children));
        } else if (has(key, "trial", "审理", "审级", "程序")) {
            target.setTrialLevelList(withHint(flatten(children)));
        } else if (has(key, "refer", "参考")) {
            target.setReferLevels(flatten(children));
        } else if (has(key, "casetype", "case_type", "案件类型")) {
            target.setCaseTypeList(flatten(children));
        } else if (has(key, "year", "年份")) {
            target.setCaseYearList(flatten(children));
        } else if (has(key, "area", "court", "territory", "地域", "审判地")) {
            target.setAreaList(withHint(flatten(children)));
        }
    }

    /** Puts one group of the law tree response into the law filter. */
    public static void fillLawFilter(WisdomSearchResultFilterLawBean target, CommonFilterVO.BodyBean bean) {
        ensureLaw(target);
        if (bean == null) {
            return;
        }
        String key = keyOf(bean);
        List<CommonFilterItemVO> children = bean.getChildren();
        if (has(key, "publisher", "issuer", "发布机构", "发文")) {
            target.setIssuerListData(children);
        } else if (has(key, "timeliness", "prescription", "时效")) {
            target.setPrescriptionList(flatten(children));
        } else if (has(key, "business", "classification", "分类")) {
            target.setBusinessClassification(flatten(children));
        } else if (has(key, "level", "效力")) {
            target.setLeaveListData(children);
        } else if (has(key, "area", "地域")) {
            target.setAreaList(withHint(flatten(children)));
        }
    }

    /** The law filter from the flat screening conditions. selectKey is the screen's search type. */
    public static WisdomSearchResultFilterLawBean buildLawFilter(LawFiterConditionVO vo, int selectKey) {
        WisdomSearchResultFilterLawBean target = new WisdomSearchResultFilterLawBean();
        ensureLaw(target);
        target.setIssuerList(withHint(new ArrayList<>()));
        target.setAreaList(withHint(new ArrayList<>()));
        LawFiterConditionVO.BodyBean body = vo == null ? null : vo.getBody();
        if (body != null) {
            target.setLevelList(copy(body.getLawLevel()));
            target.setPrescriptionList(copy(body.getLawTimeliness()));
            target.setBusinessClassification(copy(body.getBusinessClassification()));
        }
        return target;
    }

    /**
     * The case filter from the flat screening conditions, with the cause, trial level, year and
     * case types the screen was opened with already selected.
     */
    public static WisdomSearchResultFilterCaseBean buildCaseFilter(CaseFiterConditionVO vo, CaseTypeRingDto cause,
                                                                   CaseTypeRingDto trial, String caseYear,
                                                                   List<CaseTypeRingDto> caseType, int selectKey) {
        WisdomSearchResultFilterCaseBean target = new WisdomSearchResultFilterCaseBean();
        ensureCase(target);
        CaseFiterConditionVO.BodyBean body = vo == null ? null : vo.getBody();
        List<ChildBean> reasons = new ArrayList<>();
        if (cause != null) {
            reasons.add(child(cause.getId(), cause.getName(), true));
        }
        target.setReasonList(withHint(reasons));
        target.setAreaList(withHint(new ArrayList<>()));
        List<ChildBean> trials = body == null ? new ArrayList<>() : copy(body.getTrialType());
        if (trial != null) {
            select(trials, trial.getId(), trial.getName());
        }
        target.setTrialLevelList(withHint(trials));
        if (body != null) {
            target.setCaseTypeList(copy(body.getCaseType()));
            target.setCourtLevelList(copy(body.getCourtlevel()));
            target.setDocumentTypeList(copy(body.getDocumentType()));
            target.setReferLevels(copy(body.getReferLevels()));
        }
        if (caseType != null) {
            for (CaseTypeRingDto type : caseType) {
                if (type != null) {
                    select(target.getCaseTypeList(), type.getId(), type.getName());
                }
            }
        }
        if (caseYear != null && !caseYear.isEmpty()) {
            target.getCaseYearList().add(child(caseYear, caseYear, true));
        }
        return target;
    }

    /**
     * The judge, lawyer and law-firm filter from the judge screening conditions; the firm the
     * screen was opened for (if any) is selected in the firm list.
     */
    public static WisdomSearchResultFilterCaseBean buildJudgeFilter(JudgeFiterConditionVO vo, int selectKey,
                                                                    String lawfirmId, String lawfirmName) {
        WisdomSearchResultFilterCaseBean target = new WisdomSearchResultFilterCaseBean();
        ensureCase(target);
        target.setReasonList(withHint(new ArrayList<>()));
        target.setAreaList(withHint(new ArrayList<>()));
        target.setTrialLevelList(withHint(new ArrayList<>()));
        JudgeFiterConditionVO.BodyBean body = vo == null ? null : vo.getBody();
        if (body != null) {
            target.setCourtLevelList(copy(body.getCourtlevel()));
            target.setLawfirmList(copy(body.getLawFirms()));
        }
        if (lawfirmId != null && !lawfirmId.isEmpty()) {
            select(target.getLawfirmList(), lawfirmId, lawfirmName);
        }
        return target;
    }

    private static void ensureCase(WisdomSearchResultFilterCaseBean b) {
        if (b.getReasonList() == null) b.setReasonList(new ArrayList<>());
        if (b.getAreaList() == null) b.setAreaList(withHint(new ArrayList<>()));
        if (b.getTrialLevelList() == null) b.setTrialLevelList(withHint(new ArrayList<>()));
        if (b.getCaseTypeList() == null) b.setCaseTypeList(new ArrayList<>());
        if (b.getCaseYearList() == null) b.setCaseYearList(new ArrayList<>());
        if (b.getCourtLevelList() == null) b.setCourtLevelList(new ArrayList<>());
        if (b.getDocumentTypeList() == null) b.setDocumentTypeList(new ArrayList<>());
        if (b.getReferLevels() == null) b.setReferLevels(new ArrayList<>());
        if (b.getLawyerType() == null) b.setLawyerType(new ArrayList<>());
        if (b.getLawfirmList() == null) b.setLawfirmList(new ArrayList<>());
        if (b.getWorkYears() == null) b.setWorkYears(new ArrayList<>());
        if (b.getLawFirmYears() == null) b.setLawFirmYears(new ArrayList<>());
    }

    private static void ensureLaw(WisdomSearchResultFilterLawBean b) {
        if (b.getIssuerList() == null) b.setIssuerList(new ArrayList<>());
        if (b.getAreaList() == null) b.setAreaList(withHint(new ArrayList<>()));
        if (b.getLevelList() == null) b.setLevelList(new ArrayList<>());
        if (b.getPrescriptionList() == null) b.setPrescriptionList(new ArrayList<>());
        if (b.getBusinessClassification() == null) b.setBusinessClassification(new ArrayList<>());
    }

    private static String keyOf(CommonFilterVO.BodyBean bean) {
        return ((bean.getType() == null ? "" : bean.getType()) + "|"
                + (bean.getName() == null ? "" : bean.getName())).toLowerCase();
    }

    private static boolean has(String key, String... parts) {
        for (String part : parts) {
            if (key.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The top-level options of a tree as ChildBeans, as the screens convert picked nodes. */
    private static List<ChildBean> flatten(List<CommonFilterItemVO> items) {
        List<ChildBean> out = new ArrayList<>();
        if (items == null) {
            return out;
        }
        for (CommonFilterItemVO item : items) {
            if (item == null) {
                continue;
            }
            CommonFilterItemVO.BodyBean value = item.getValue();
            ChildBean child = new ChildBean();
            child.setId(value != null ? value.getValue() : item.getName());
            child.setName(value != null && value.getValueName() != null ? value.getValueName() : item.getName());
            child.setNumber(String.valueOf(item.getNumber()));
            child.setSelect(item.isCheck());
            out.add(child);
        }
        return out;
    }

    private static List<ChildBean> copy(List<ChildBean> list) {
        List<ChildBean> out = new ArrayList<>();
        if (list == null) {
            return out;
        }
        for (ChildBean src : list) {
            if (src == null) {
                continue;
            }
            ChildBean bean = new ChildBean();
            bean.setId(src.getId());
            bean.setName(src.getName());
            bean.setType(src.getType());
            bean.setTextStr(src.getTextStr());
            bean.setNumber(src.getNumber());
            bean.setSelect(src.isSelect());
            out.add(bean);
        }
        return out;
    }

    /** Selects the entry with this id, adding it if the list lacks it. */
    private static void select(List<ChildBean> list, String id, String name) {
        for (ChildBean bean : list) {
            if (id != null && id.equals(bean.getId())) {
                bean.setSelect(true);
                return;
            }
        }
        list.add(child(id, name, true));
    }

    private static ChildBean child(String id, String name, boolean select) {
        ChildBean bean = new ChildBean();
        bean.setId(id);
        bean.setName(name);
        bean.setSelect(select);
        return bean;
    }

    private static List<ChildBean> withHint(List<ChildBean> list) {
        ChildBean hint = new ChildBean();
        hint.setId("");
        hint.setName(HINT);
        hint.setType(HeadlineConstants.emptyType);
        hint.setSelect(false);
        hint.setTextStr("");
        list.add(hint);
        return list;
    }
}
