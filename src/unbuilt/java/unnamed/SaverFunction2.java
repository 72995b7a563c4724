/*
 * Two-argument function whose behavior is fixed by kind, with no state besides kind. Most kinds
 * cast both arguments and forward them to a library call, many of them taking a SaverScope with a
 * state object or a StyleStateKey with a StyleState. Kinds 4 and 5 look up a serializer for a
 * class with type arguments. Kinds 25 to 27 are fold steps over coroutine context elements that
 * count, find or update ThreadContextElements.
 */
package unnamed;

import androidx.collection.SieveCache;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.style.StyleState;
import androidx.compose.foundation.style.StyleStateKey;
import androidx.compose.foundation.style.StyleStateKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.TextMotion;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class SaverFunction2 implements Function2 {
   // selects which saver or fold operation is invoked
   public final int kind;

   public SaverFunction2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Kinds 0 to 28 each have their own branch, and every other value goes to the last one. An
      // argument of the wrong type fails its cast with ClassCastException.
      switch(this.kind) {
         case 0:
            return Savers_androidKt.c((SaverScope)first, (TextMotion.Linearity)second);
         case 1:
            return ScrollState.b((SaverScope)first, (ScrollState)second);
         case 2:
            return ((SearchBarState.Companion)null).a((SaverScope)first, (SearchBarState)second);
         case 3:
            return SelectionRegistrarImpl.d((SaverScope)first, (SelectionRegistrarImpl)second);
         case 4: {
            KClass type = (KClass)first;
            List typeArguments = (List)second;
            // Serializers for each type argument are looked up first, and the class serializer is
            // then built from that list.
            ArrayList serializers = SerializerLookup.serializersForTypes(SerializersModules.empty, typeArguments, true);
            return SerializerLookup.parametrizedSerializerOrNull(type, serializers, new TypeArgumentClassifier(typeArguments, 2));
         }
         case 5: {
            KClass type = (KClass)first;
            List typeArguments = (List)second;
            ArrayList serializers = SerializerLookup.serializersForTypes(SerializersModules.empty, typeArguments, true);
            Serializer serializer = SerializerLookup.parametrizedSerializerOrNull(type, serializers, new TypeArgumentClassifier(typeArguments, 3));
            // A missing serializer stays null; a found one is wrapped so the result also accepts
            // null values.
            return serializer != null ? Serializers.nullable(serializer) : null;
         }
         case 6:
            return ((SheetState.Companion)null).c((SaverScope)first, (SheetState)second);
         case 7:
            return SieveCache.a(first, second);
         case 8:
            return ((SliderState.Companion)null).b((SaverScope)first, (SliderState)second);
         case 9:
            return StyleStateKt.i((StyleStateKey)first, (StyleState)second);
         case 10:
            return StyleStateKt.g((StyleStateKey)first, (StyleState)second);
         case 11:
            return StyleStateKt.h((StyleStateKey)first, (StyleState)second);
         case 12:
            return StyleStateKt.c((StyleStateKey)first, (StyleState)second);
         case 13:
            return StyleStateKt.b((StyleStateKey)first, (StyleState)second);
         case 14:
            return StyleStateKt.d((StyleStateKey)first, (StyleState)second);
         case 15:
            return StyleStateKt.f((StyleStateKey)first, (StyleState)second);
         case 16:
            return StyleStateKt.e((StyleStateKey)first, (StyleState)second);
         case 17:
            return StyleStateKt.a((StyleStateKey)first, (StyleState)second);
         case 18:
            return ((SwipeToDismissBoxState.Companion)null).d((SaverScope)first, (SwipeToDismissBoxState)second);
         case 19:
            return ((SwipeToDismissBoxState.Companion)null).b((SaverScope)first, (SwipeToDismissBoxState)second);
         case 20:
            return SwipeableKt.d(first, second);
         case 21:
            // Unlike the neighbouring kinds, this one takes two Floats.
            return SwipeableState.b((Float)first, (Float)second);
         case 22:
            return ((SwipeableState.Companion)null).a((SaverScope)first, (SwipeableState)second);
         case 23:
            return TextFieldScrollerPosition.a((SaverScope)first, (TextFieldScrollerPosition)second);
         case 24:
            return TextFieldValue.a((SaverScope)first, (TextFieldValue)second);
         case 25: {
            // counts thread context elements; a zero count keeps the element itself
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            // Elements that are not ThreadContextElement leave the accumulator unchanged. A trace
            // that starts with an accumulator of 0 runs as follows. The first match replaces the
            // accumulator with that element. The second match finds a non-Integer, treats it as 1
            // and yields 2, and a third yields 3. So one match leaves the element itself, while
            // two or more leave the count.
            if (element instanceof ThreadContextElement) {
               Integer count = first instanceof Integer ? (Integer)first : null;
               int value = count != null ? count : 1;
               if (value == 0) {
                  first = element;
               } else {
                  first = value + 1;
               }
            }
            return first;
         }
         case 26: {
            ThreadContextElement found = (ThreadContextElement)first;
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            // The first match is carried through the rest of the fold, and later elements are
            // ignored.
            if (found != null) {
               return found;
            }
            return element instanceof ThreadContextElement ? element : null;
         }
         case 27: {
            ThreadState state = (ThreadState)first;
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            // Each match updates the thread context with state.context. It then records the
            // returned old value and the element at the same index, so values[i] belongs to
            // elements[i]. Both arrays need a slot for every match, or the write past their end
            // throws ArrayIndexOutOfBoundsException.
            if (element instanceof ThreadContextElement) {
               ThreadContextElement contextElement = (ThreadContextElement)element;
               Object oldValue = contextElement.updateThreadContext(state.context);
               Object[] values = state.values;
               int index = state.index;
               values[index] = oldValue;
               ThreadContextElement[] elements = state.elements;
               state.index = index + 1;
               elements[index] = contextElement;
            }
            return state;
         }
         case 28:
            return TopAppBarState.a((SaverScope)first, (TopAppBarState)second);
         default:
            return ((WideNavigationRailStateImpl.Companion)null).a((SaverScope)first, (WideNavigationRailState)second);
      }
   }
}
