/*
 * Represents a polynomial whose coefficients are elements of a GaloisField, stored highest degree
 * first. The constructor strips leading zeros, so the first entry is nonzero unless the polynomial
 * is zero, which is kept as the single entry 0; isZero and getDegree depend on this. addOrSubtract
 * combines two polynomials of the same field by XORing aligned coefficients. toString writes the
 * terms with coefficients shown as powers of a, found through the field's log table.
 */
package unnamed;

public final class GenericGFPoly {
   public final GaloisField field;
   public final int[] coefficients;

   public GenericGFPoly(GaloisField field, int[] coefficients) {
      if (coefficients.length == 0) {
         Preconditions.throwIllegalArgument();
         throw null;
      }

      this.field = field;
      int coefficientsLength = coefficients.length;
      // Example: [0, 0, 3, 1] has firstNonZero 2 and becomes [3, 1], of degree 1, while [0, 0]
      // becomes [0].
      if (coefficientsLength > 1 && coefficients[0] == 0) {
         int firstNonZero;
         for(firstNonZero = 1; firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0; ++firstNonZero) {
         }

         if (firstNonZero == coefficientsLength) {
            this.coefficients = new int[]{0};
         } else {
            this.coefficients = new int[coefficientsLength - firstNonZero];
            System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
         }
      } else {
         // The array is kept as passed, so later writes to it by the caller change this
         // polynomial.
         this.coefficients = coefficients;
      }

   }

   public final GenericGFPoly addOrSubtract(GenericGFPoly other) {
      if (!this.field.equals(other.field)) {
         Log2.error("GenericGFPolys do not have same GenericGF field");
         return null;
      } else if (this.isZero()) {
         return other;
      } else if (other.isZero()) {
         return this;
      } else {
         // The shorter array is aligned at the constant-term end. The first lengthDiff places take
         // the larger array's terms unchanged, and the rest are XORed, which stands for both
         // addition and subtraction. Example: [1, 2, 3] and [5, 6] give lengthDiff 1 and [1, 7,
         // 5]. The constructor then drops leading terms that cancel, so [3] with [3] gives [0].
         int[] largerCoefficients = other.coefficients;
         int[] smallerCoefficients = this.coefficients;
         if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = largerCoefficients;
            largerCoefficients = smallerCoefficients;
            smallerCoefficients = temp;
         }

         int[] sumDiff = new int[largerCoefficients.length];
         int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
         System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

         for(int i = lengthDiff; i < largerCoefficients.length; ++i) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
         }

         return new GenericGFPoly(this.field, sumDiff);
      }
   }

   public final int getDegree() {
      return this.coefficients.length - 1;
   }

   public final boolean isZero() {
      return this.coefficients[0] == 0;
   }

   @Override
   public final String toString() {
      if (this.isZero()) {
         return "0";
      } else {
         // Terms run from the highest degree down, reading index length - 1 - degree. A
         // coefficient of 1 is left out except on the constant term, and other coefficients print
         // as 1, a or a^k for log-table value k. Example: [1, 0, c] where logTable[c] is 1 prints
         // "x^2 + a".
         StringBuilder result = new StringBuilder(8 * this.getDegree());

         for(int degree = this.getDegree(); degree >= 0; --degree) {
            int coefficient = this.coefficients[this.coefficients.length - 1 - degree];
            if (coefficient != 0) {
               // A negative coefficient gets "-" when it is the leading term or " - " otherwise,
               // and is then printed by its magnitude.
               if (coefficient < 0) {
                  if (degree == this.getDegree()) {
                     result.append("-");
                  } else {
                     result.append(" - ");
                  }

                  coefficient = -coefficient;
               } else if (result.length() > 0) {
                  result.append(" + ");
               }

               if (degree == 0 || coefficient != 1) {
                  GaloisField field = this.field;
                  if (coefficient == 0) {
                     Preconditions.throwIllegalArgument();
                     return null;
                  }

                  int alphaPower = field.logTable[coefficient];
                  if (alphaPower == 0) {
                     result.append('1');
                  } else if (alphaPower == 1) {
                     result.append('a');
                  } else {
                     result.append("a^");
                     result.append(alphaPower);
                  }
               }

               if (degree != 0) {
                  if (degree == 1) {
                     result.append('x');
                  } else {
                     result.append("x^");
                     result.append(degree);
                  }
               }
            }
         }

         return result.toString();
      }
   }
}
