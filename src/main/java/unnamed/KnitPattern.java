/*
 * Holds one pattern's catalog and purchase data in final fields, with equality, hashing and text
 * form over the 23 constructor values. The constructor null-checks every reference parameter
 * except gauge, purchasedAt and yarnLink, and stores every value by reference. It also derives
 * mainImage once from images. create lets callers drop most arguments through a bit mask and then
 * calls the constructor, so the same null checks still apply. equals, hashCode and toString cover
 * the 23 fields in declaration order and leave out mainImage.
 */
package unnamed;

import java.time.LocalDateTime;
import java.util.List;

import no.velmetia.knit.domain.KnitImage;
import no.velmetia.knit.models.KnittingGauge;
import no.velmetia.knit.models.LocalizedYarnLink;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KnitPattern {
   public static final int DEFAULT_GROUP_SIZE = 8;
   /**
    * Required and non-null; create has no mask bit for it, so it always comes from the caller, as
    * do versionId, designerId, designerName and patternName.
    */
   public final String patternId;
   public final String versionId;
   public final boolean free;
   /**
    * Stored as passed, not copied; if the caller's list is mutable, later changes show up in
    * equals and hashCode.
    */
   public final List images;
   public final String designerId;
   public final String designerName;
   public final String patternName;
   public final String description;
   public final List sizes;
   public final List measurements;
   public final String sizeGuide;
   public final String needleGuide;
   public final String yarnGuide;
   public final List needles;
   public final List yarns;
   public final boolean isPlaceholder;
   public final String sku;
   public final List accessories;
   /**
    * Nullable, with no null check; hashCode counts null as 0 and equals treats two nulls as equal.
    */
   public final KnittingGauge gauge;
   public final List availableLocalizations;
   /**
    * Nullable like gauge; create's default for it is null.
    */
   public final LocalDateTime purchasedAt;
   /**
    * Nullable like gauge; create's default for it is null.
    */
   public final LocalizedYarnLink yarnLink;
   public final boolean published;
   /**
    * Not a constructor parameter, not compared in equals, not hashed and not printed, so two equal
    * patterns are equal regardless of this value.
    */
   public final KnitImage mainImage;

   /**
    * Parameter order is the field order; create's mask bits count positions in this list.
    */
   public KnitPattern(String patternId, String versionId, boolean free, List images, String designerId, String designerName, String patternName, String description, List sizes, List measurements, String sizeGuide, String needleGuide, String yarnGuide, List needles, List yarns, boolean isPlaceholder, String sku, List accessories, KnittingGauge gauge, List availableLocalizations, LocalDateTime purchasedAt, LocalizedYarnLink yarnLink, boolean published) {
      Intrinsics.checkNotNullParameter(patternId, "patternId");
      Intrinsics.checkNotNullParameter(versionId, "versionId");
      Intrinsics.checkNotNullParameter(images, "images");
      Intrinsics.checkNotNullParameter(designerId, "designerId");
      Intrinsics.checkNotNullParameter(designerName, "designerName");
      Intrinsics.checkNotNullParameter(patternName, "patternName");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(sizes, "sizes");
      Intrinsics.checkNotNullParameter(measurements, "measurements");
      Intrinsics.checkNotNullParameter(sizeGuide, "sizeGuide");
      Intrinsics.checkNotNullParameter(needleGuide, "needleGuide");
      Intrinsics.checkNotNullParameter(yarnGuide, "yarnGuide");
      Intrinsics.checkNotNullParameter(needles, "needles");
      Intrinsics.checkNotNullParameter(yarns, "yarns");
      Intrinsics.checkNotNullParameter(sku, "sku");
      Intrinsics.checkNotNullParameter(accessories, "accessories");
      Intrinsics.checkNotNullParameter(availableLocalizations, "availableLocalizations");
      // Assignments start only after every check has passed, so a null in any checked parameter
      // throws before any field is set.
      this.patternId = patternId;
      this.versionId = versionId;
      this.free = free;
      this.images = images;
      this.designerId = designerId;
      this.designerName = designerName;
      this.patternName = patternName;
      this.description = description;
      this.sizes = sizes;
      this.measurements = measurements;
      this.sizeGuide = sizeGuide;
      this.needleGuide = needleGuide;
      this.yarnGuide = yarnGuide;
      this.needles = needles;
      this.yarns = yarns;
      this.isPlaceholder = isPlaceholder;
      this.sku = sku;
      this.accessories = accessories;
      this.gauge = gauge;
      this.availableLocalizations = availableLocalizations;
      this.purchasedAt = purchasedAt;
      this.yarnLink = yarnLink;
      this.published = published;
      // Computed once from images, so it does not follow later changes to a mutable list. A result
      // from mu1.p0 that is neither a KnitImage nor null fails this cast.
      this.mainImage = (KnitImage) mu1.p0(images);
   }

   // Replaces every parameter whose bit is set in mask with its default value.
   public static KnitPattern create(String patternId, String versionId, boolean free, List images, String designerId, String designerName, String patternName, String description, List sizes, List measurements, String sizeGuide, String needleGuide, String yarnGuide, List needles, List yarns, boolean isPlaceholder, String sku, List accessories, KnittingGauge gauge, List availableLocalizations, LocalDateTime purchasedAt, LocalizedYarnLink yarnLink, boolean published, int mask, DefaultConstructorMarker marker) {
      // Bit n stands for the parameter at zero-based position n: 4 is free (position 2), 8 is
      // images (3), 128 is description (7), and so on up to 4194304 for published (22). Positions
      // 0, 1, 4, 5 and 6 have no bit checked here. Example: mask 136 (128 + 8) yields an empty
      // images list and an empty description, whatever was passed for them.
      if ((mask & 4) != 0) {
         free = false;
      }

      if ((mask & 8) != 0) {
         images = CollectionsKt.emptyList();
      }

      if ((mask & 128) != 0) {
         description = "";
      }

      if ((mask & 256) != 0) {
         sizes = CollectionsKt.emptyList();
      }

      if ((mask & 512) != 0) {
         measurements = CollectionsKt.emptyList();
      }

      if ((mask & 1024) != 0) {
         sizeGuide = "";
      }

      if ((mask & 2048) != 0) {
         needleGuide = "";
      }

      if ((mask & 4096) != 0) {
         yarnGuide = "";
      }

      if ((mask & 8192) != 0) {
         needles = CollectionsKt.emptyList();
      }

      if ((mask & 16384) != 0) {
         yarns = CollectionsKt.emptyList();
      }

      if ((mask & 32768) != 0) {
         isPlaceholder = false;
      }

      if ((mask & 65536) != 0) {
         sku = "";
      }

      if ((mask & 131072) != 0) {
         accessories = CollectionsKt.emptyList();
      }

      // gauge, purchasedAt and yarnLink default to null, which is allowed only because the
      // constructor does not check these three.
      if ((mask & 262144) != 0) {
         gauge = null;
      }

      if ((mask & 524288) != 0) {
         availableLocalizations = CollectionsKt.emptyList();
      }

      if ((mask & 1048576) != 0) {
         purchasedAt = null;
      }

      if ((mask & 2097152) != 0) {
         yarnLink = null;
      }

      if ((mask & 4194304) != 0) {
         published = false;
      }

      // The constructor still runs its null checks, so a null required argument fails there
      // whatever the mask holds.
      return new KnitPattern(patternId, versionId, free, images, designerId, designerName, patternName, description, sizes, measurements, sizeGuide, needleGuide, yarnGuide, needles, yarns, isPlaceholder, sku, accessories, gauge, availableLocalizations, purchasedAt, yarnLink, published);
   }

   /**
    * Getters hand out the stored references directly; a returned list is the same object held
    * here.
    */
   public final String getPatternId() {
      return this.patternId;
   }

   public final String getVersionId() {
      return this.versionId;
   }

   public final boolean isFree() {
      return this.free;
   }

   public final List getImages() {
      return this.images;
   }

   public final String getDesignerId() {
      return this.designerId;
   }

   public final String getDesignerName() {
      return this.designerName;
   }

   public final String getPatternName() {
      return this.patternName;
   }

   public final String getDescription() {
      return this.description;
   }

   public final List getSizes() {
      return this.sizes;
   }

   public final List getMeasurements() {
      return this.measurements;
   }

   public final String getSizeGuide() {
      return this.sizeGuide;
   }

   public final String getNeedleGuide() {
      return this.needleGuide;
   }

   public final String getYarnGuide() {
      return this.yarnGuide;
   }

   public final List getNeedles() {
      return this.needles;
   }

   public final List getYarns() {
      return this.yarns;
   }

   public final String getSku() {
      return this.sku;
   }

   public final List getAccessories() {
      return this.accessories;
   }

   public final KnittingGauge getGauge() {
      return this.gauge;
   }

   public final List getAvailableLocalizations() {
      return this.availableLocalizations;
   }

   public final LocalDateTime getPurchasedAt() {
      return this.purchasedAt;
   }

   public final LocalizedYarnLink getYarnLink() {
      return this.yarnLink;
   }

   public final boolean isPublished() {
      return this.published;
   }

   public final KnitImage getMainImage() {
      return this.mainImage;
   }

   @Override
   public String toString() {
      // The label reads Pattern, not the class name; mainImage is left out, and each list prints
      // through its own toString.
      return "Pattern(patternId=" + this.patternId + ", versionId=" + this.versionId + ", free=" + this.free + ", images=" + this.images + ", designerId=" + this.designerId + ", designerName=" + this.designerName + ", patternName=" + this.patternName + ", description=" + this.description + ", sizes=" + this.sizes + ", measurements=" + this.measurements + ", sizeGuide=" + this.sizeGuide + ", needleGuide=" + this.needleGuide + ", yarnGuide=" + this.yarnGuide + ", needles=" + this.needles + ", yarns=" + this.yarns + ", isPlaceholder=" + this.isPlaceholder + ", sku=" + this.sku + ", accessories=" + this.accessories + ", gauge=" + this.gauge + ", availableLocalizations=" + this.availableLocalizations + ", purchasedAt=" + this.purchasedAt + ", yarnLink=" + this.yarnLink + ", published=" + this.published + ")";
   }

   @Override
   public int hashCode() {
      // Each field is folded in as hash = hash * 31 + fieldHash, in field order, two steps per
      // line. int overflow wraps silently, which does no harm to a hash. Booleans use
      // Boolean.hashCode, which gives 1231 for true and 1237 for false.
      int i = this.patternId.hashCode();
      i = (i * 31 + this.versionId.hashCode()) * 31 + Boolean.hashCode(this.free);
      i = (i * 31 + this.images.hashCode()) * 31 + this.designerId.hashCode();
      i = (i * 31 + this.designerName.hashCode()) * 31 + this.patternName.hashCode();
      i = (i * 31 + this.description.hashCode()) * 31 + this.sizes.hashCode();
      i = (i * 31 + this.measurements.hashCode()) * 31 + this.sizeGuide.hashCode();
      i = (i * 31 + this.needleGuide.hashCode()) * 31 + this.yarnGuide.hashCode();
      i = (i * 31 + this.needles.hashCode()) * 31 + this.yarns.hashCode();
      i = (i * 31 + Boolean.hashCode(this.isPlaceholder)) * 31 + this.sku.hashCode();
      i = i * 31 + this.accessories.hashCode();
      KnittingGauge gauge = this.gauge;
      int fieldHash;
      // A null value contributes 0, matching equals, which treats two nulls as equal.
      if (gauge == null) {
         fieldHash = 0;
      } else {
         fieldHash = gauge.hashCode();
      }

      i = (i * 31 + fieldHash) * 31 + this.availableLocalizations.hashCode();
      LocalDateTime purchasedAt = this.purchasedAt;
      if (purchasedAt == null) {
         fieldHash = 0;
      } else {
         fieldHash = purchasedAt.hashCode();
      }

      i = i * 31 + fieldHash;
      LocalizedYarnLink yarnLink = this.yarnLink;
      if (yarnLink == null) {
         fieldHash = 0;
      } else {
         fieldHash = yarnLink.hashCode();
      }

      return (i * 31 + fieldHash) * 31 + Boolean.hashCode(this.published);
   }

   @Override
   public boolean equals(Object other) {
      // Compares the same 23 fields as hashCode and stops at the first mismatch.
      // Intrinsics.areEqual accepts nulls on either side, and lists compare through their own
      // equals, so element order matters.
      if (this == other) {
         return true;
      } else if (!(other instanceof KnitPattern)) {
         return false;
      } else {
         if (!Intrinsics.areEqual(this.patternId, ((KnitPattern)other).patternId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.versionId, ((KnitPattern)other).versionId)) {
            return false;
         } else if (this.free != ((KnitPattern)other).free) {
            return false;
         } else if (!Intrinsics.areEqual(this.images, ((KnitPattern)other).images)) {
            return false;
         } else if (!Intrinsics.areEqual(this.designerId, ((KnitPattern)other).designerId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.designerName, ((KnitPattern)other).designerName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.patternName, ((KnitPattern)other).patternName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, ((KnitPattern)other).description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sizes, ((KnitPattern)other).sizes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.measurements, ((KnitPattern)other).measurements)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sizeGuide, ((KnitPattern)other).sizeGuide)) {
            return false;
         } else if (!Intrinsics.areEqual(this.needleGuide, ((KnitPattern)other).needleGuide)) {
            return false;
         } else if (!Intrinsics.areEqual(this.yarnGuide, ((KnitPattern)other).yarnGuide)) {
            return false;
         } else if (!Intrinsics.areEqual(this.needles, ((KnitPattern)other).needles)) {
            return false;
         } else if (!Intrinsics.areEqual(this.yarns, ((KnitPattern)other).yarns)) {
            return false;
         } else if (this.isPlaceholder != ((KnitPattern)other).isPlaceholder) {
            return false;
         } else if (!Intrinsics.areEqual(this.sku, ((KnitPattern)other).sku)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accessories, ((KnitPattern)other).accessories)) {
            return false;
         } else if (!Intrinsics.areEqual(this.gauge, ((KnitPattern)other).gauge)) {
            return false;
         } else if (!Intrinsics.areEqual(this.availableLocalizations, ((KnitPattern)other).availableLocalizations)) {
            return false;
         } else if (!Intrinsics.areEqual(this.purchasedAt, ((KnitPattern)other).purchasedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.yarnLink, ((KnitPattern)other).yarnLink)) {
            return false;
         } else {
            return this.published == ((KnitPattern)other).published;
         }
      }
   }
}
