/*
 * A color space with two behaviours chosen by mode. Mode 0 converts between CIELAB and XYZ against
 * DoubleColorSpace.WHITE_POINT, with L in [0, 100] and a, b in [-128, 128]. Any other mode passes
 * components through, clamped to [-2, 2]. pack returns the first two converted components as float
 * bits in one long, toLinear returns the third, and convert maps XYZ to Lab before handing off to
 * encodeColor.
 */
package unnamed;

public final class LabColorSpace extends ColorSpaceBase {
   public final int mode;

   @Override
   public final long pack(float c0, float c1, float c2) {
      long low;
      long high;
      switch (this.mode) {
         case 0 -> {
            // Lightness is limited to [0, 100], the a axis to [-128, 128]
            if (c0 < 0.0F) {
               c0 = 0.0F;
            }
            if (c0 > 100.0F) {
               c0 = 100.0F;
            }
            if (c1 < -128.0F) {
               c1 = -128.0F;
            }
            // This inverts Lab: f(y) comes from L, and f(x) adds a/500. At or below 6/29 the
            // linear segment replaces the cube. For example, L=100 and a=0 give fx=fy=1, so the
            // outputs are whitePoint[0] and whitePoint[1].
            float fy = (c0 + 16.0F) / 116.0F;
            float fx = (c1 > 128.0F ? 128.0F : c1) * 0.002F + fy;
            float x = fx > 0.20689656F ? fx * fx * fx : (fx - 0.13793103F) * 0.12841855F;
            float y = fy > 0.20689656F ? fy * fy * fy : (fy - 0.13793103F) * 0.12841855F;
            float[] whitePoint = DoubleColorSpace.WHITE_POINT;
            float scaledX = x * whitePoint[0];
            float scaledY = y * whitePoint[1];
            long xBits = Float.floatToRawIntBits(scaledX);
            low = Float.floatToRawIntBits(scaledY);
            high = xBits << 32;
         }
         default -> {
            if (c0 < -2.0F) {
               c0 = -2.0F;
            }
            float limit = 2.0F;
            if (c0 > 2.0F) {
               c0 = 2.0F;
            }
            if (c1 < -2.0F) {
               c1 = -2.0F;
            }
            float clampedY = !(c1 > 2.0F) ? c1 : limit;
            long xBits = Float.floatToRawIntBits(c0);
            low = Float.floatToRawIntBits(clampedY);
            high = xBits << 32;
         }
      }
      // X fills the high 32 bits. The mask stops the sign-extended Y bits from overwriting them.
      return high | low & 0xffffffffL;
   }

   @Override
   public final float toLinear(float c0, float c1, float c2) {
      switch (this.mode) {
         case 0 -> {
            if (c0 < 0.0F) {
               c0 = 0.0F;
            }
            if (c0 > 100.0F) {
               c0 = 100.0F;
            }
            if (c2 < -128.0F) {
               c2 = -128.0F;
            }
            // t is f(z) = f(y) - b/200; b comes from c2 and is clamped to [-128, 128] first. The
            // result is scaled by the white point's Z.
            float t = (c0 + 16.0F) / 116.0F - (c2 > 128.0F ? 128.0F : c2) * 0.005F;
            return (t > 0.20689656F ? t * t * t : 0.12841855F * (t - 0.13793103F)) * DoubleColorSpace.WHITE_POINT[2];
         }
         default -> {
            if (c2 < -2.0F) {
               c2 = -2.0F;
            }
            // Outside mode 0 the third component is returned unchanged, clamped to [-2, 2].
            return c2 > 2.0F ? 2.0F : c2;
         }
      }
   }

   @Override
   public final long convert(float c0, float c1, float c2, float alpha, ColorSpaceBase destination) {
      switch (this.mode) {
         case 0 -> {
            float[] whitePoint = DoubleColorSpace.WHITE_POINT;
            float x = c0 / whitePoint[0];
            float y = c1 / whitePoint[1];
            float z = c2 / whitePoint[2];
            // Values above (6/29)^3 take a cube root, and lower values take the linear segment
            // 7.787x + 4/29, which keeps the curve continuous.
            float fx = x > 0.008856452F ? (float)Math.cbrt(x) : x * 7.787037F + 0.13793103F;
            float fy;
            if (y > 0.008856452F) {
               fy = (float)Math.cbrt(y);
            } else {
               fy = y * 7.787037F + 0.13793103F;
            }
            float fz = z > 0.008856452F ? (float)Math.cbrt(z) : z * 7.787037F + 0.13793103F;
            // For example, the white point itself gives x=y=z=1, so fx=fy=fz=1, which yields L=100
            // and a=b=0.
            float lightness = 116.0F * fy - 16.0F;
            float a = (fx - fy) * 500.0F;
            float b = (fy - fz) * 200.0F;
            if (lightness < 0.0F) {
               lightness = 0.0F;
            }
            if (lightness > 100.0F) {
               lightness = 100.0F;
            }
            if (a < -128.0F) {
               a = -128.0F;
            }
            float limit = 128.0F;
            if (a > 128.0F) {
               a = 128.0F;
            }
            if (b < -128.0F) {
               b = -128.0F;
            }
            // The clamped Lab values and alpha are passed on to encodeColor together with the
            // destination space.
            return FindReplaceIcons.encodeColor(lightness, a, !(b > 128.0F) ? b : limit, alpha, destination);
         }
         default -> {
            if (c0 < -2.0F) {
               c0 = -2.0F;
            }
            float limit = 2.0F;
            if (c0 > 2.0F) {
               c0 = 2.0F;
            }
            if (c1 < -2.0F) {
               c1 = -2.0F;
            }
            if (c1 > 2.0F) {
               c1 = 2.0F;
            }
            if (c2 < -2.0F) {
               c2 = -2.0F;
            }
            return FindReplaceIcons.encodeColor(c0, c1, !(c2 > 2.0F) ? c2 : limit, alpha, destination);
         }
      }
   }

   @Override
   public final float maxValue(int component) {
      switch (this.mode) {
         case 0 -> {
            // In mode 0, component 0 is lightness with a maximum of 100, and every other component
            // tops out at 128.
            return component == 0 ? 100.0F : 128.0F;
         }
         default -> {
            return 2.0F;
         }
      }
   }

   @Override
   public final float minValue(int component) {
      switch (this.mode) {
         case 0 -> {
            return component == 0 ? 0.0F : -128.0F;
         }
         default -> {
            return -2.0F;
         }
      }
   }

   /**
    * The mode is stored only here, and it selects the behaviour of every conversion and range
    * method.
    */
   public LabColorSpace(int id, int mode, long model, String name) {
      super(name, model, id);
      this.mode = mode;
   }
}
