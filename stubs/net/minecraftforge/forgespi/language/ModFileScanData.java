// Stand-in of the Minecraft 1.15.2 + Forge host API: the annotation index the host builds by scanning a mod file.
package net.minecraftforge.forgespi.language;

import java.util.LinkedHashSet;
import java.util.Set;

import org.objectweb.asm.Type;

public class ModFileScanData {
	private final Set<AnnotationData> annotations = new LinkedHashSet<>();

	public Set<AnnotationData> getAnnotations() {
		return annotations;
	}

	public static class AnnotationData {
		private final Type annotationType;
		private final Type classType;
		private final String memberName;
		private final Object value;

		public AnnotationData(Type annotationType, Type classType, String memberName, Object value) {
			this.annotationType = annotationType;
			this.classType = classType;
			this.memberName = memberName;
			this.value = value;
		}

		public Type getAnnotationType() {
			return annotationType;
		}

		public Type getClassType() {
			return classType;
		}

		/** The annotated field's name, or the class name for a class annotation. */
		public String getMemberName() {
			return memberName;
		}

		/** The annotation's "value" element, or null. */
		public Object getValue() {
			return value;
		}
	}
}
