package shared.lifecycle

typealias ModelProvider = androidx.lifecycle.ViewModelProvider
