/*
 * Turns published knitting patterns into localized KnitPattern objects. The localize method picks
 * the data of one translation, with fallbacks, and fills empty strings for a missing id, version
 * or sku. The toLocalizedData method then filters images, defaults some missing text fields to
 * empty strings and builds the KnitPattern. The toLocalizedPatterns method applies localize across
 * a list, and keyRange labels a list of results by its first and last pattern ids.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import no.velmetia.knit.domain.KnitImage;
import no.velmetia.knit.models.DesignerRef;
import no.velmetia.knit.models.KnittingGauge;
import no.velmetia.knit.models.KnittingMeasurement;
import no.velmetia.knit.models.KnittingYarn;
import no.velmetia.knit.models.Language;
import no.velmetia.knit.models.LocalizedYarnLink;
import no.velmetia.knit.models.PatternNeedle;
import no.velmetia.knit.models.PublishedKnittingPattern;
import no.velmetia.knit.models.StorageFileMetadata;

public abstract class PatternMapperKt {
    public static final String keyRange(List list) {
        // The list is expected to be non-empty, since element 0 is read. Example: ids a, b and c
        // give "a-c", and a single pattern p gives "p-p".
        String first = ((KnitPattern) list.get(0)).getPatternId();
        KnitPattern last = (KnitPattern) CollectionsKt2.lastOrNull(list);
        String second;
        // A null id on the last pattern falls back to an empty string, which gives for example
        // "a-".
        if (last == null || (second = last.getPatternId()) == null) {
            second = "";
        }
        return first + "-" + second;
    }

    public static final List toLocalizedPatterns(List list, String language) {
        ArrayList result = new ArrayList();

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            KnitPattern pattern = localize((PublishedKnittingPattern) iterator.next(), language);
            // Patterns with no translations localize to null and are skipped, so the result can be
            // shorter than the input while keeping its order.
            if (pattern != null) {
                result.add(pattern);
            }
        }

        return result;
    }

    public static final KnitPattern toLocalizedData(PublishedKnittingPattern.PublishedKnittingPatternData data, String id, String versionId, String sku, boolean free, Collection availableLocalizations, boolean published) {
        Iterable images = data.getImages();

        ArrayList imageList = new ArrayList();

        for (StorageFileMetadata metadata : (Iterable<StorageFileMetadata>) images) {
            String path = metadata.getPath();
            KnitImage image;
            // Images whose path is null or blank are dropped rather than kept with an empty path.
            if (path != null && !StringExtensions.isBlank(path)) {
                image = new KnitImage(metadata.getId(), path);
            } else {
                image = null;
            }

            if (image != null) {
                imageList.add(image);
            }
        }

        DesignerRef designer = data.getDesigner();
        String designerId;
        // A missing designer or designer id becomes an empty string, and the designer is read
        // again below for the name.
        if (designer == null || (designerId = designer.getId()) == null) {
            designerId = "";
        }

        DesignerRef designerForName = data.getDesigner();
        String designerName;
        if (designerForName == null || (designerName = designerForName.getName()) == null) {
            designerName = "";
        }

        // Title, sizes, measurements, needles, yarns, accessories, gauge and yarn link are passed
        // through without defaults, whereas the description and the three guides fall back to
        // empty strings.
        String title = data.getTitle();

        List<String> sizes = data.getSizes();

        String description = data.getDescription();
        String descriptionText = description == null ? "" : description;

        List<KnittingMeasurement> measurements = data.getMeasurements();
        List<PatternNeedle> needles = data.getNeedles();
        List<KnittingYarn> yarns = data.getYarns();

        String sizeGuide = data.getSizeGuide();
        String sizeGuideText = sizeGuide == null ? "" : sizeGuide;

        String needleGuide = data.getNeedleGuide();
        String needleGuideText = needleGuide == null ? "" : needleGuide;

        String yarnGuide = data.getYarnGuide();
        String yarnGuideText = yarnGuide == null ? "" : yarnGuide;

        List<String> accessories = data.getAccessories();
        KnittingGauge gauge = data.getGauge();

        // The available localizations are copied into a list in the collection's iteration order.
        List localizations = CollectionsKt2.toList((Iterable) availableLocalizations);

        LocalizedYarnLink yarnLink = data.getYarnLink();

        return KnitPattern.create(
                id,
                versionId,
                free,
                imageList,
                designerId,
                designerName,
                title,
                descriptionText,
                sizes,
                measurements,
                sizeGuideText,
                needleGuideText,
                yarnGuideText,
                needles,
                yarns,
                false,
                sku,
                accessories,
                gauge,
                localizations,
                null,
                yarnLink,
                published,
                1081344,
                null
        );
    }

    public static final KnitPattern localize(PublishedKnittingPattern pattern, String language) {
        // Every translation key is passed on as available, whichever translation ends up supplying
        // the data.
        Set availableLocalizations = pattern.getTranslations().keySet();

        // Prefer the requested language, then English, then any available translation
        PublishedKnittingPattern.PublishedKnittingPatternData data =
                (PublishedKnittingPattern.PublishedKnittingPatternData) pattern.getTranslations().get(language);

        if (data == null) {
            data = (PublishedKnittingPattern.PublishedKnittingPatternData)
                    pattern.getTranslations().get(Language.EN.getLanguageCode());

            if (data == null) {
                // Here "any translation" means the first value that the values collection yields,
                // so the choice follows that map's iteration order.
                Collection collection = pattern.getTranslations().values();
                Object first = CollectionsKt2.firstOrNull((Iterable) collection);
                // With no translation at all, the pattern localizes to null.
                if (first == null) return null;
                data = (PublishedKnittingPattern.PublishedKnittingPatternData) first;
            }
        }

        PublishedKnittingPattern.PublishedKnittingPatternData selectedData = data;

        String id;
        // A missing id or version id becomes an empty string rather than null.
        if ((id = pattern.getId()) == null) id = "";

        String versionId;
        if ((versionId = pattern.getVersionId()) == null) versionId = "";

        String sku;
        // The price group sku takes precedence, the plain sku is used only when that is null, and
        // an empty string is used when both are null.
        if ((sku = pattern.getPriceGroupSku()) == null &&
                (sku = pattern.getSku()) == null) sku = "";

        // The free and published flags pass straight through to the built pattern.
        return toLocalizedData(
                selectedData,
                id,
                versionId,
                sku,
                pattern.getFree(),
                (Collection) availableLocalizations,
                pattern.getPublished()
        );
    }
}
