package lifecycle.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {

    /**
     * Ignores extras; every ViewModel is created by NewInstanceFactory from its Java class.
     */
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T
            = ViewModelProvider.NewInstanceFactory().create(modelClass.java)
}
