/*
 * Holds a meeting report: the template, an ordered section plan, section contents keyed by
 * SectionKind, dropped sections grouped by template, and whether the transcript is included.
 * equals, hashCode and toString all cover the five fields, giving value-style equality.
 * copy$default makes a new instance that always keeps template and sectionPlan and picks each of
 * the other three fields by a bit mask.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MeetingReportDocument {
    public final ReportTemplate template;
    public final List sectionPlan;
    /**
     * LinkedHashMap iterates sections in insertion order.
     */
    public final LinkedHashMap<SectionKind, SectionContent> sections;
    /**
     * Looked up with the current template as key. Each value is cast to List when read.
     */
    public final Map droppedSectionsByTemplate;
    public final boolean includeTranscript;

    public MeetingReportDocument(ReportTemplate template, List sectionPlan, LinkedHashMap sections, Map droppedSectionsByTemplate, boolean includeTranscript) {
        this.template = template;
        this.sectionPlan = sectionPlan;
        this.sections = sections;
        this.droppedSectionsByTemplate = droppedSectionsByTemplate;
        this.includeTranscript = includeTranscript;
    }

    /**
     * A set bit keeps the existing field and a clear bit takes the argument: 4 is for sections, 8
     * for the dropped map and 16 for includeTranscript. For example, i = 12 keeps sections and the
     * dropped map but takes z for includeTranscript.
     */
    public static MeetingReportDocument copy$default(MeetingReportDocument meetingReportDocument, LinkedHashMap linkedHashMap, LinkedHashMap map, boolean z, int i) {
        ReportTemplate language2 = meetingReportDocument.template;
        List list = meetingReportDocument.sectionPlan;
        LinkedHashMap sections = (i & 4) != 0 ? meetingReportDocument.sections : linkedHashMap;
        Map dropped = (i & 8) != 0 ? meetingReportDocument.droppedSectionsByTemplate : map;
        boolean includeTranscript = (i & 16) != 0 ? meetingReportDocument.includeTranscript : z;
        return new MeetingReportDocument(language2, list, sections, dropped, includeTranscript);
    }

    public final List getDroppedSectionsForTemplate() {
        // The sections dropped under the current template; a missing entry returns g21.i
        // rather than null.
        List list = (List) this.droppedSectionsByTemplate.get(this.template);
        if (list != null) {
            return list;
        }
        return g21.i;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeetingReportDocument)) {
            return false;
        }
        MeetingReportDocument other2 = (MeetingReportDocument) other;
        // template is compared by reference and the three collections by equals, so documents are
        // equal only when they hold the same template instance.
        if (this.template != other2.template || !this.sectionPlan.equals(other2.sectionPlan) || !this.sections.equals(other2.sections) || !this.droppedSectionsByTemplate.equals(other2.droppedSectionsByTemplate) || this.includeTranscript != other2.includeTranscript) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field's hash, with the
        // sectionPlan step going through HashUtils.combineHash. The chain ends with
        // Boolean.hashCode, which gives 1231 for true and 1237 for false.
        int i = this.template.hashCode() * 31;
        List list = this.sectionPlan;
        int i2 = HashUtils.combineHash(list, i, 31);
        int i3 = this.sections.hashCode() + i2;
        int i4 = i3 * 31;
        int i5 = this.droppedSectionsByTemplate.hashCode() + i4;
        int i6 = i5 * 31;
        boolean z = this.includeTranscript;
        int fromBoolean = Boolean.hashCode(z);
        return i6 + fromBoolean;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MeetingReportDocument(template=");
        stringBuilder.append(this.template);
        stringBuilder.append(", sectionPlan=");
        stringBuilder.append(this.sectionPlan);
        stringBuilder.append(", sections=");
        stringBuilder.append(this.sections);
        stringBuilder.append(", droppedSectionsByTemplate=");
        stringBuilder.append(this.droppedSectionsByTemplate);
        stringBuilder.append(", includeTranscript=");
        stringBuilder.append(this.includeTranscript);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
