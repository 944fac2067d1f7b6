/*
 * Builds the fixed sets of sample prompts as lists of TipWordDescVO.BodyBean, one static method
 * per set, with no shared state between them. Every call allocates a new ArrayList and new bean
 * objects, so a caller may sort, trim or edit its result without affecting later calls. The
 * company, law and personal sets fill title, context and a mipmap icon, and each ends with the
 * same ask-a-lawyer entry. The work, business, power and talk sets fill only the context text and
 * set show to false, leaving title and icon unset.
 */
package com.fenverex.headline.util;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.TipWordDescVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static factory methods and no fields, so callers never need an instance and the
 * methods can be called in any order.
 */
public class HotTipUtil {

    /**
     * Returns nine entries in insertion order: company operations, intellectual property, labor,
     * contract text, company rules, copywriting, email assistant, brainstorming assistant and
     * ask-a-lawyer.
     */
    public static List<TipWordDescVO.BodyBean> getCompanyTipList() {
        List<TipWordDescVO.BodyBean> companyTipList = new ArrayList<>();
        TipWordDescVO.BodyBean bodyTip1 = new TipWordDescVO.BodyBean();
        bodyTip1.setTitle("公司经营");
        bodyTip1.setContext("现公司计划合并，请问公司合并后股东如何变动？");
        // The icon is an Android mipmap resource constant taken from the generated R class, not a
        // fetched address, so it resolves only against this app's resources.
        bodyTip1.setIconUrl(R.mipmap.icon_question_model_tip_company);
        companyTipList.add(bodyTip1);
        TipWordDescVO.BodyBean bodyTip2 = new TipWordDescVO.BodyBean();
        bodyTip2.setTitle("知识产权");
        bodyTip2.setContext("请问在未缴纳专利年费的情况下，专利权是否有效？");
        bodyTip2.setIconUrl(R.mipmap.icon_question_model_tip_knowleage);
        companyTipList.add(bodyTip2);
        TipWordDescVO.BodyBean bodyTip3 = new TipWordDescVO.BodyBean();
        bodyTip3.setTitle("劳动用工");
        bodyTip3.setContext("请问在劳动者不服从工作安排的情况下，用人单位是否可以解除劳动关系？");
        bodyTip3.setIconUrl(R.mipmap.icon_question_model_tip_work);
        companyTipList.add(bodyTip3);
        TipWordDescVO.BodyBean bodyTip4 = new TipWordDescVO.BodyBean();
        bodyTip4.setTitle("合同文本");
        bodyTip4.setContext("请帮我拟定一份保密协议，需明确保护商业机密、技术信息的义务及后果。");
        bodyTip4.setIconUrl(R.mipmap.icon_question_model_tip_constracte);
        companyTipList.add(bodyTip4);
        TipWordDescVO.BodyBean bodyTip5 = new TipWordDescVO.BodyBean();
        bodyTip5.setTitle("公司规章制度");
        bodyTip5.setContext("请帮我制定一份员工手册。");
        bodyTip5.setIconUrl(R.mipmap.icon_question_model_tip_rule);
        companyTipList.add(bodyTip5);
        TipWordDescVO.BodyBean bodyTip6 = new TipWordDescVO.BodyBean();
        bodyTip6.setTitle("文案创作");
        bodyTip6.setContext("写一份企业家上台发言稿，关于金融行业数字化转型的主题。");
        bodyTip6.setIconUrl(R.mipmap.icon_question_model_tip_create);
        companyTipList.add(bodyTip6);
        TipWordDescVO.BodyBean bodyTip7 = new TipWordDescVO.BodyBean();
        bodyTip7.setTitle("邮件助手");
        bodyTip7.setContext("作为企业主，写一封给客户拜访的邮件，邮件内容需要包括拜访事项、约定时间、地点，要求表达热情、内容简洁");
        bodyTip7.setIconUrl(R.mipmap.icon_question_model_tip_email);
        companyTipList.add(bodyTip7);
        TipWordDescVO.BodyBean bodyTip8 = new TipWordDescVO.BodyBean();
        bodyTip8.setTitle("头脑风暴助手");
        bodyTip8.setContext("请讨论如何利用人工智能、大数据等技术提高法律服务的效率和质量。");
        bodyTip8.setIconUrl(R.mipmap.icon_question_model_tip_storm);
        companyTipList.add(bodyTip8);
        // The closing ask-a-lawyer entry repeats the same title, text and icon that end the law
        // and personal lists, so a change to its wording must be made in all three places.
        TipWordDescVO.BodyBean bodyTip14 = new TipWordDescVO.BodyBean();
        bodyTip14.setTitle("问律师");
        bodyTip14.setContext("在线为您推荐律师解答您的法律问题");
        bodyTip14.setIconUrl(R.mipmap.icon_question_model_tip_laywer);
        companyTipList.add(bodyTip14);
        return companyTipList;
    }

    /**
     * Returns four labor-law questions as bare context strings with no title or icon, so any
     * consumer must not rely on those fields being set for this set.
     */
    public static List<TipWordDescVO.BodyBean> getWorkTipList() {
        List<TipWordDescVO.BodyBean> workTipList = new ArrayList<>();
        TipWordDescVO.BodyBean bodyTip1 = new TipWordDescVO.BodyBean();
        bodyTip1.setContext("企业分立后，企业与劳动者的关系如何认定？");
        // Show is set to false explicitly on each entry here, whereas the titled lists never call
        // setShow and leave it at whatever BodyBean defaults to.
        bodyTip1.setShow(false);
        workTipList.add(bodyTip1);
        TipWordDescVO.BodyBean bodyTip2 = new TipWordDescVO.BodyBean();
        bodyTip2.setContext("在劳动者不服从工作安排的情况下，用人单位是否可以解除劳动关系？");
        bodyTip2.setShow(false);
        workTipList.add(bodyTip2);
        TipWordDescVO.BodyBean bodyTip3 = new TipWordDescVO.BodyBean();
        bodyTip3.setContext("在劳动者旷工的情况下，公司是否可以拒绝向劳动者支付工资？");
        bodyTip3.setShow(false);
        workTipList.add(bodyTip3);
        TipWordDescVO.BodyBean bodyTip4 = new TipWordDescVO.BodyBean();
        bodyTip4.setContext("请问在女职工怀孕期间调岗降薪存在什么风险？");
        bodyTip4.setShow(false);
        workTipList.add(bodyTip4);
        return workTipList;
    }

    /**
     * Returns nine entries in insertion order: legal analysis, legal documents, legal knowledge,
     * statute lookup, similar-case search, text polishing, email assistant, brainstorming
     * assistant and ask-a-lawyer.
     */
    public static List<TipWordDescVO.BodyBean> getLawTipList() {
        List<TipWordDescVO.BodyBean> lawTipList = new ArrayList<>();
        TipWordDescVO.BodyBean lawTip1 = new TipWordDescVO.BodyBean();
        lawTip1.setTitle("法律分析");
        lawTip1.setContext("请问公司在没有与劳动者协商一致情况下变更劳动合同相关的法律风险有哪些？");
        lawTip1.setIconUrl(R.mipmap.icon_question_model_tip_analisy);
        lawTipList.add(lawTip1);
        TipWordDescVO.BodyBean lawTip2 = new TipWordDescVO.BodyBean();
        lawTip2.setTitle("法律文书");
        lawTip2.setContext("帮我起草一份被告出轨情况下的离婚起诉书");
        lawTip2.setIconUrl(R.mipmap.icon_question_model_tip_book);
        lawTipList.add(lawTip2);
        TipWordDescVO.BodyBean lawTip3 = new TipWordDescVO.BodyBean();
        lawTip3.setTitle("法律知识");
        lawTip3.setContext("法院可以根据当事人的申请对于哪些案件可以裁定先予执行？");
        lawTip3.setIconUrl(R.mipmap.icon_question_model_tip_language);
        lawTipList.add(lawTip3);
        TipWordDescVO.BodyBean lawTip4 = new TipWordDescVO.BodyBean();
        lawTip4.setTitle("法条检索");
        // Unlike the other prompts, this one is a bare citation of article 53 of the consumer
        // rights protection law rather than a full question, matching its statute-lookup title.
        lawTip4.setContext("消费者权益保护法第53条");
        lawTip4.setIconUrl(R.mipmap.icon_question_model_tip_look);
        lawTipList.add(lawTip4);
        TipWordDescVO.BodyBean lawTip5 = new TipWordDescVO.BodyBean();
        lawTip5.setTitle("类案检索");
        lawTip5.setContext("请检索因调整工作地点而解除劳动合同的案例");
        lawTip5.setIconUrl(R.mipmap.icon_question_model_tip_search);
        lawTipList.add(lawTip5);
        TipWordDescVO.BodyBean lawTip6 = new TipWordDescVO.BodyBean();
        lawTip6.setTitle("文本润色");
        lawTip6.setContext("请根据提供的文案结合上下文进行润色：春天来了，我去了很多有趣的地方踏青，真的很开心");
        // The polishing prompt carries its own sample passage after the colon, so the whole string
        // is the text to polish together with the instruction.
        lawTip6.setIconUrl(R.mipmap.icon_question_model_tip_write);
        lawTipList.add(lawTip6);
        TipWordDescVO.BodyBean lawTip7 = new TipWordDescVO.BodyBean();
        lawTip7.setTitle("邮件助手");
        lawTip7.setContext("作为律师，写一封给客户拜访的邮件，邮件内容需要包括拜访事项、约定时间、地点，要求表达热情、内容简洁");
        // The same email icon and title appear in the company list, but this context is worded for
        // a lawyer rather than a business owner.
        lawTip7.setIconUrl(R.mipmap.icon_question_model_tip_email);
        lawTipList.add(lawTip7);
        TipWordDescVO.BodyBean lawTip8 = new TipWordDescVO.BodyBean();
        lawTip8.setTitle("头脑风暴助手");
        lawTip8.setContext("你是一位专业的头脑风暴专家，请讨论如何利用人工智能、大数据等技术提高法律服务的效率和质量。");
        // The brainstorming text differs from the company list's version only by the leading role
        // sentence, so the two entries are not interchangeable despite sharing the icon.
        lawTip8.setIconUrl(R.mipmap.icon_question_model_tip_storm);
        lawTipList.add(lawTip8);

        TipWordDescVO.BodyBean lawTip14 = new TipWordDescVO.BodyBean();
        lawTip14.setTitle("问律师");
        lawTip14.setContext("在线为您推荐律师解答您的法律问题");
        lawTip14.setIconUrl(R.mipmap.icon_question_model_tip_laywer);
        lawTipList.add(lawTip14);

        return lawTipList;
    }

    /**
     * Returns nine general-purpose entries in insertion order: legal questions, legal knowledge,
     * document drafting, creative writing, lifestyle, health, education, Chinese-English
     * translation and ask-a-lawyer.
     */
    public static List<TipWordDescVO.BodyBean> getPersonalTipList() {
        List<TipWordDescVO.BodyBean> personalTipList = new ArrayList<>();
        TipWordDescVO.BodyBean personalTip1 = new TipWordDescVO.BodyBean();
        personalTip1.setTitle("法律问题");
        personalTip1.setContext("我被无故辞退了，有什么维权途径吗?");
        personalTip1.setIconUrl(R.mipmap.icon_question_model_tip_question);
        personalTipList.add(personalTip1);
        TipWordDescVO.BodyBean personalTip2 = new TipWordDescVO.BodyBean();
        personalTip2.setTitle("法律知识");
        personalTip2.setContext("什么是合同的违约责任？");
        personalTip2.setIconUrl(R.mipmap.icon_question_model_tip_language);
        personalTipList.add(personalTip2);
        TipWordDescVO.BodyBean personalTip3 = new TipWordDescVO.BodyBean();
        personalTip3.setTitle("文书起草");
        personalTip3.setContext("写一份有效的婚前财产协议");
        personalTip3.setIconUrl(R.mipmap.icon_question_model_tip_note);
        personalTipList.add(personalTip3);
        TipWordDescVO.BodyBean personalTip4 = new TipWordDescVO.BodyBean();
        personalTip4.setTitle("文本创作");
        personalTip4.setContext("帮我写一个关于冒险家寻找宝藏的故事开头。");
        personalTip4.setIconUrl(R.mipmap.icon_question_model_tip_notepad);
        personalTipList.add(personalTip4);
        TipWordDescVO.BodyBean personalTip5 = new TipWordDescVO.BodyBean();
        personalTip5.setTitle("生活娱乐");
        personalTip5.setContext("我想购买一款智能手机，有哪些性价比高的选择？");
        personalTip5.setIconUrl(R.mipmap.icon_question_model_tip_play);
        personalTipList.add(personalTip5);
        TipWordDescVO.BodyBean personalTip6 = new TipWordDescVO.BodyBean();
        personalTip6.setTitle("医疗健康");
        personalTip6.setContext("我感冒了，应该吃什么药？");
        personalTip6.setIconUrl(R.mipmap.icon_question_model_tip_hispital);
        personalTipList.add(personalTip6);
        TipWordDescVO.BodyBean personalTip7 = new TipWordDescVO.BodyBean();
        personalTip7.setTitle("教育学习");
        personalTip7.setContext("牛顿三大定律是什么？");
        personalTip7.setIconUrl(R.mipmap.icon_question_model_tip_education);
        personalTipList.add(personalTip7);
        TipWordDescVO.BodyBean personalTip8 = new TipWordDescVO.BodyBean();
        personalTip8.setTitle("中英文翻译");
        // The English sentence sits inside escaped double quotes, so the stored context contains
        // literal quote marks around the text to translate.
        personalTip8.setContext("请翻译这句话\"Our technology is leading in the industry, with over 50 patents.\"");
        personalTip8.setIconUrl(R.mipmap.icon_question_model_tip_switch);
        personalTipList.add(personalTip8);

        // The shared ask-a-lawyer entry reuses the lawyer icon from the company and law lists.
        TipWordDescVO.BodyBean personalTip9 = new TipWordDescVO.BodyBean();
        personalTip9.setTitle("问律师");
        personalTip9.setContext("在线为您推荐律师解答您的法律问题");
        personalTip9.setIconUrl(R.mipmap.icon_question_model_tip_laywer);
        personalTipList.add(personalTip9);
        return personalTipList;
    }

    /**
     * Returns four company-law questions on equity holding, dissolution, unpaid registered capital
     * and oversized registered capital, with only context filled and show set to false.
     */
    public static List<TipWordDescVO.BodyBean> getBusinessTipList() {
        List<TipWordDescVO.BodyBean> businessTipLIst = new ArrayList<>();
        TipWordDescVO.BodyBean bodyTip1 = new TipWordDescVO.BodyBean();
        bodyTip1.setContext("股权转让协议约定由转让方代持受让方股权，存在什么风险？");
        bodyTip1.setShow(false);
        businessTipLIst.add(bodyTip1);
        TipWordDescVO.BodyBean bodyTip2 = new TipWordDescVO.BodyBean();
        bodyTip2.setContext("企业在什么情况下需要解散清算？");
        bodyTip2.setShow(false);
        businessTipLIst.add(bodyTip2);
        TipWordDescVO.BodyBean bodyTip3 = new TipWordDescVO.BodyBean();
        bodyTip3.setContext("作为公司的股东，在出资期限到期无法缴纳注册资本，需要承担什么法律责任？");
        bodyTip3.setShow(false);
        businessTipLIst.add(bodyTip3);
        TipWordDescVO.BodyBean bodyTip4 = new TipWordDescVO.BodyBean();
        bodyTip4.setContext("注册资本过高是否存在法律风险？");
        bodyTip4.setShow(false);
        businessTipLIst.add(bodyTip4);
        return businessTipLIst;
    }

    /**
     * Returns four intellectual-property questions on trademark transfer, similar trademarks,
     * patent priority and unpaid patent fees, built the same context-only way as the other
     * untitled sets.
     */
    public static List<TipWordDescVO.BodyBean> getPowerTipList() {
        List<TipWordDescVO.BodyBean> powerTipList = new ArrayList<>();
        TipWordDescVO.BodyBean bodyTip1 = new TipWordDescVO.BodyBean();
        bodyTip1.setContext("转让商标的法律风险有哪些？");
        bodyTip1.setShow(false);
        powerTipList.add(bodyTip1);
        TipWordDescVO.BodyBean bodyTip2 = new TipWordDescVO.BodyBean();
        bodyTip2.setContext("使用与他人商标相似的商标是否侵害商标权？");
        bodyTip2.setShow(false);
        powerTipList.add(bodyTip2);
        TipWordDescVO.BodyBean bodyTip3 = new TipWordDescVO.BodyBean();
        bodyTip3.setContext("公司10个月前申请了专利，现又就相同主题提出专利申请，是否享有专利优先权？");
        bodyTip3.setShow(false);
        powerTipList.add(bodyTip3);
        TipWordDescVO.BodyBean bodyTip4 = new TipWordDescVO.BodyBean();
        // This text matches the intellectual-property entry in the company list word for word, yet
        // each list holds its own bean, so editing one does not change the other.
        bodyTip4.setContext("请问在未缴纳专利年费的情况下，专利权是否有效？");
        bodyTip4.setShow(false);
        powerTipList.add(bodyTip4);
        return powerTipList;
    }

    /**
     * Returns four contract questions on unsealed contracts, excessive penalties, conflicting
     * clauses and non-performance, built the same context-only way with show set to false.
     */
    public static List<TipWordDescVO.BodyBean> getTalkTipList() {
        List<TipWordDescVO.BodyBean> talkTipList = new ArrayList<>();
        TipWordDescVO.BodyBean bodyTip1 = new TipWordDescVO.BodyBean();
        bodyTip1.setContext("合同没有盖章，只有法定代表人签字是否有效？");
        bodyTip1.setShow(false);
        talkTipList.add(bodyTip1);
        TipWordDescVO.BodyBean bodyTip2 = new TipWordDescVO.BodyBean();
        bodyTip2.setContext("合同违约金过高能否调减？");
        bodyTip2.setShow(false);
        talkTipList.add(bodyTip2);
        TipWordDescVO.BodyBean bodyTip3 = new TipWordDescVO.BodyBean();
        bodyTip3.setContext("合同条款相互冲突怎么办？");
        bodyTip3.setShow(false);
        talkTipList.add(bodyTip3);
        TipWordDescVO.BodyBean bodyTip4 = new TipWordDescVO.BodyBean();
        bodyTip4.setContext("对方合同履行不能，乙方应当如何救济？");
        bodyTip4.setShow(false);
        talkTipList.add(bodyTip4);
        return talkTipList;
    }
}
